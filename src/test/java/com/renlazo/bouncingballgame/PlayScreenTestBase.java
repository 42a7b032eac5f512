/*
 * The shared fixture for tests that run PlayScreenActivity under Robolectric. The app's static
 * singletons and counters are reset before every launch, because they survive from test to test in
 * one process. The main looper is advanced by hand through idle and idleFor, while the game thread
 * runs on real time, so waitUntil polls with real sleeps and idles the looper between them.
 */
package com.renlazo.bouncingballgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Launches PlayScreenActivity with the static state of an earlier test cleared, and stops a round
 * still running at the end.
 */
abstract class PlayScreenTestBase
{
	ActivityController<PlayScreenActivity> controller;
	PlayScreenActivity activity;

	@Before public void launch()
	{
		GamePreferences.instance = null;
		PlayScreenActivity.interstitialCounter = 0;
		PlayScreenActivity.pendingScoreSubmit = false;
		ScreenStateReceiver.screenOn = true;
		// An hour long: the fake looping player spins once the clock passes its end.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(PlayScreenActivity.class).setup();
		activity = controller.get();
		idle();
	}

	@After public void stopRound()
	{
		// Joins a game thread that is still running, so it can't tick into the next test.
		if (activity.currentGame != null)
		{
			activity.currentGame.pause();
		}
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void click(int id)
	{
		activity.findViewById(id).performClick();
		idle();
	}

	/** Play, then the countdown: the round is ticking on its own thread afterwards. */
	void play()
	{
		click(R.id.play_button);
		// 2000 ms covers the whole countdown before the round runs.
		idleFor(2000);
	}

	int score()
	{
		// The engine's score is cut to an int for comparisons.
		return (int) activity.currentGame.getScore();
	}

	boolean shows(View view)
	{
		return view.getVisibility() == View.VISIBLE;
	}

	/** Lets the game thread run, with the main looper idled, until condition holds (5 s at most). */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException
	{
		final long deadline = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline)
		{
			Thread.sleep(5);
			idle();
		}
		// Fails the test if the condition still doesn't hold after the 5 s deadline.
		assertTrue(condition.getAsBoolean());
	}

	void waitForGameOver() throws InterruptedException
	{
		waitUntil(() -> shows(activity.gameContinueLayout));
	}
}
