/*
 * Drives whole rounds through the real PlayScreenActivity. The main looper is stepped by hand for
 * the countdown and panels, while the game thread runs on real time, so timing checks use bounds
 * and polling rather than exact counts. Covers the countdown, scoring and scrolling, saving the
 * best, press and release, the star bonus, the pause button, leaving mid-round, and restarting.
 */
package com.renlazo.bouncingballgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

import com.renlazo.bouncingballgame.a.GameStateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest extends PlayScreenTestBase
{
	private int storedBest()
	{
		return GamePreferences.getInstance(activity).getInt("heighScore");
	}

	private void touch(int action, float x, float y)
	{
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tapPauseButton()
	{
		// A point 1 px inside 10 dp from the top-right corner, which the game view takes as a tap
		// on the pause button.
		final float x = activity.gameView.getWidth() - GameUtils.dpToPx(activity, 10) - 1;
		final float y = GameUtils.dpToPx(activity, 10) + 1;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle();
	}

	private String drawnGameView()
	{
		final Canvas canvas = new Canvas();
		activity.gameView.draw(canvas);
		// The shadow canvas records draw calls as text, so a test can look for a drawable's name
		// in it.
		return shadowOf(canvas).getDescription();
	}

	private int firstBlockLeft()
	{
		// The left edge of the first block of the first barrier, used to measure how far the
		// barriers scroll.
		return ((Block) ((Vector) activity.currentGame.getBarriers().get(0)).get(0)).getBounds().left;
	}

	@Test public void playCountsDownThenTicksScoreAndScrollsBarriers() throws Exception
	{
		// A touch before play, while the ready image shows, is taken with no pause button drawn.
		touch(MotionEvent.ACTION_DOWN, 1, 1);
		touch(MotionEvent.ACTION_UP, 1, 1);
		click(R.id.play_button);
		assertSame(activity.currentGame, GameStateHolder.getInstance().getGame());
		assertFalse(shows(activity.playGameLayout));
		final String[] steps = {"3", "2", "1"};
		// Each step lasts 500 ms on the hand-stepped looper: 3, 2, 1, then Go.
		for (String step : steps)
		{
			assertEquals(step, activity.gameView.getStarterTxt());
			idleFor(500);
		}
		assertEquals("Go", activity.gameView.getStarterTxt());
		assertEquals(0, score());
		final int startLeft = firstBlockLeft();
		// Barriers start at or past the right edge of the 640 px view.
		assertTrue(startLeft >= 640);
		final long started = System.nanoTime();
		idleFor(500);
		assertEquals("", activity.gameView.getStarterTxt());
		// The game thread runs on real time, so it needs a real sleep to tick.
		Thread.sleep(250);
		activity.currentGame.pause();
		final long elapsed = (System.nanoTime() - started) / 1000000;

		final int ticks = score();
		// At most 60 ticks a second plus 2 for slack; 300 ms of real time allows up to 18 + 2 =
		// 20.
		assertTrue(ticks > 0 && ticks <= elapsed * 60 / 1000 + 2);
		// 640 px wide: 4.48 px a tick, truncated to whole pixels, is 5.
		assertEquals(startLeft - 5 * ticks, firstBlockLeft());
	}

	@Test public void roundPlaysFromPlayToGameOverAndSavesHigherScore() throws Exception
	{
		// A low stored best, so this round beats it.
		GamePreferences.getInstance(activity).putInt("heighScore", 5);
		play();
		waitForGameOver();
		final int score = score();
		assertTrue(score > 5);
		assertEquals("" + score, activity.yourScore.getText().toString());
		// The panel shows the best from before the round, while the stored and submitted values
		// are the new score.
		assertEquals("5", activity.best.getText().toString());
		assertEquals(score, storedBest());
		assertEquals(score, (int) activity.getGamesClient().leaderboards.get(activity.getString(R.string.lEADERBOARD_CLASSIC_ID)));
		// The round ended at the floor, near the bottom of the 360 px view.
		assertTrue(activity.currentGame.getBall().getPosY() > 300);

		// Lets the pending ad callbacks run: one game over counts one interstitial, and the score
		// stays frozen.
		Thread.sleep(100);
		idle();
		assertEquals(1, PlayScreenActivity.interstitialCounter);
		assertEquals(score, score());
	}

	@Test public void lowerScoreKeepsStoredBest() throws Exception
	{
		// A best no round reaches, so neither the panel nor the stored value changes.
		GamePreferences.getInstance(activity).putInt("heighScore", 99999);
		play();
		waitForGameOver();
		assertEquals("99999", activity.best.getText().toString());
		assertEquals(99999, storedBest());
	}

	@Test public void pressLiftsBallAndReleaseLetsItFall() throws Exception
	{
		play();
		final BallState ball = activity.currentGame.getBall();
		touch(MotionEvent.ACTION_DOWN, 320, 300);
		waitUntil(() -> ball.getPosY() < 170); // left alone, it only falls from 180
		touch(MotionEvent.ACTION_UP, 320, 300);
		final float released = ball.getPosY();
		// After the release the ball falls again, more than 20 px below where it was let go.
		waitUntil(() -> ball.getPosY() > released + 20);
	}

	@Test public void starOnBallScores100AndStartsBonusText() throws Exception
	{
		click(R.id.play_button);
		final BallState ball = activity.currentGame.getBall();
		final Star star = (Star) activity.currentGame.getStars().get(0);
		// Moves the star onto the ball before the countdown ends, so the first ticks collect it.
		star.setX(ball.getPosX() - 12);
		star.setY(ball.getPosY() - 12);
		idleFor(2000);
		waitUntil(star::getCollected);
		activity.currentGame.pause();
		// 100 for the star plus about one tick; the delta of 1 accepts anything from 100 to 102.
		assertEquals(100 + 1, score(), 1);

		// Drawing the collected star starts the +100 text and marks the star so it starts once.
		assertEquals(0, star.getBonusState());
		drawnGameView();
		assertEquals(1, star.getBonusState());
	}

	@Test public void pauseButtonFreezesRoundAndResumeGoesOn() throws Exception
	{
		play();
		tapPauseButton();
		final GameEngine game = activity.currentGame;
		assertTrue(shows(activity.gamePausedLayout));
		assertTrue(drawnGameView().contains("play_pause_button_on_touch"));
		final int paused = score();
		Thread.sleep(100);
		// No ticks run while paused: the score holds over 100 ms of real time.
		assertEquals(paused, score());

		click(R.id.resume_button);
		assertFalse(shows(activity.gamePausedLayout));
		// Resume counts down again from 3 before the same round goes on.
		assertEquals("3", activity.gameView.getStarterTxt());
		idleFor(2000);
		waitUntil(() -> score() > paused);
		assertSame(game, activity.currentGame);
	}

	@Test public void leavingMidRoundPausesIt() throws Exception
	{
		play();
		// controller.pause() calls onPause, which opens the paused menu over a running round.
		controller.pause();
		assertTrue(shows(activity.gamePausedLayout));
		final int paused = score();
		Thread.sleep(100);
		assertEquals(paused, score());
	}

	@Test public void restartAndPlayAgainStartFreshRounds() throws Exception
	{
		play();
		tapPauseButton();
		final GameEngine first = activity.currentGame;
		click(R.id.restart_button);
		// Restart builds a new engine at score 0 instead of reusing the paused one.
		assertNotSame(first, activity.currentGame);
		assertEquals(0, score());
		assertFalse(shows(activity.gamePausedLayout));

		idleFor(2000);
		waitForGameOver();
		final GameEngine second = activity.currentGame;
		click(R.id.play_again_button);
		assertNotSame(second, activity.currentGame);
		assertEquals(0, score());
		assertFalse(shows(activity.gameContinueLayout));
		// Each round builds the star zones again, replacing those of the round before.
		assertEquals(4, BrickLayout.getBlockSetA().size());
	}
}
