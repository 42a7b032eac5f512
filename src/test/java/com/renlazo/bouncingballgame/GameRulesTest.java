/*
 * Tests GameEngine's rules by calling tick() on the test thread and never resume(), so each step
 * is exact and no game thread runs. Before each test a fresh engine with star width 24 is
 * published to GameStateHolder, with a listener that only counts round ends; presses go through
 * send(), the same path the game view uses. It also checks the ball-rectangle overlap, the bitmap
 * sample size and the preference defaults.
 */
package com.renlazo.bouncingballgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.renlazo.bouncingballgame.a.GameStateHolder;
import com.renlazo.bouncingballgame.a.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private GameEngine game;
	private int roundEnds;

	@Before public void newRound()
	{
		game = new GameEngine(context, 24);
		GameStateHolder.getInstance().setGame(game);
		GameStateHolder.getInstance().setListener(new GameStateHolder.Listener()
		{
			@Override public void onFrame()
			{
			}

			@Override public void onRoundEnd(Result result)
			{
				roundEnds++;
			}
		});
	}

	private float fallOneTick()
	{
		// Returns the change in y over one tick; y grows downward, so a positive value means
		// falling.
		final float before = game.getBall().getPosY();
		game.tick();
		return game.getBall().getPosY() - before;
	}

	@Test public void ballFallsByGravityAndHoldingLiftsHarderWhileFalling()
	{
		// 640 px wide: gravity 0.32 and lift 0.48 px a tick, a tick.
		assertEquals(0.32f, fallOneTick(), 0.001f);
		// The press is only queued here; the engine takes it during the next tick.
		GameStateHolder.getInstance().send(new TouchEvent(true));
		assertEquals(0.64f, fallOneTick(), 0.001f); // the press is taken at the end of this tick
		assertEquals(0.16f, fallOneTick(), 0.001f); // still falling: lift
		// Each step is the change in speed: 0.64 − 0.48 gives 0.16, then 0.16 − 0.48 gives −0.32,
		// and −0.32 − 0.32 gives −0.64.
		assertEquals(-0.32f, fallOneTick(), 0.001f);
		assertEquals(-0.64f, fallOneTick(), 0.001f); // rising: gravity
		GameStateHolder.getInstance().send(new TouchEvent(false));
		// The release is taken only at the end of this tick, so speed still drops by 0.32; after
		// it, +0.48 is applied while the ball rises.
		assertEquals(-0.96f, fallOneTick(), 0.001f);
		assertEquals(-0.48f, fallOneTick(), 0.001f); // still rising: lift
	}

	@Test public void floorEndsTheRoundOnce()
	{
		// With no press, the ball only falls until the engine ends the round.
		while (roundEnds == 0)
		{
			game.tick();
		}
		assertTrue(game.getBall().getPosY() > 360 - 12);
		// Ticks after the end must not report the round's end a second time.
		game.tick();
		game.tick();
		assertEquals(1, roundEnds);
	}

	@Test public void roofEndsTheRound()
	{
		// Held from the first tick, the ball rises until it passes the roof.
		GameStateHolder.getInstance().send(new TouchEvent(true));
		while (roundEnds == 0)
		{
			game.tick();
		}
		assertTrue(game.getBall().getPosY() < 12);
	}

	@Test public void intersectsOnlyWhenTheBallOverlapsTheRectangle()
	{
		// Worked cases: (95,150) with radius 10 reaches x 105, inside the rectangle; (80,150)
		// reaches only 90. (150,210) touches y 200 exactly, which does not count. (205,205) is √50
		// ≈ 7.1 from the corner, while (208,208) is √128 ≈ 11.3, more than the radius.
		final Rect rect = new Rect(100, 100, 200, 200);
		assertTrue(GameUtils.intersects(rect, new BallState(150, 150, 10))); // centre inside
		assertTrue(GameUtils.intersects(rect, new BallState(95, 150, 10))); // over the left edge
		assertTrue(GameUtils.intersects(rect, new BallState(205, 205, 10))); // over a corner
		assertFalse(GameUtils.intersects(rect, new BallState(80, 150, 10))); // left of it
		assertFalse(GameUtils.intersects(rect, new BallState(150, 210, 10))); // just touching below
		assertFalse(GameUtils.intersects(rect, new BallState(208, 208, 10))); // off the corner
	}

	@Test public void sampleSizeIsLargestPowerOfTwoKeepingBothSidesAboveRequest()
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 200;
		options.outHeight = 100;
		// 200 by 100 is already under 300 by 300, giving 1. 2000 by 1000 halves to 1000 by 500,
		// both still above 300, giving 2; halving again would give 500 by 250.
		assertEquals(1, GameUtils.calculateInSampleSize(options, 300, 300));
		options.outWidth = 2000;
		options.outHeight = 1000;
		assertEquals(2, GameUtils.calculateInSampleSize(options, 300, 300));
		options.outHeight = 100; // the short side already fits: no sampling
		assertEquals(1, GameUtils.calculateInSampleSize(options, 300, 300));
	}

	@Test public void preferencesDefaultToZeroAndTrue()
	{
		// Clearing the singleton forces a fresh instance built on this test's context.
		GamePreferences.instance = null;
		final GamePreferences preferences = GamePreferences.getInstance(context);
		assertEquals(0, preferences.getInt("heighScore"));
		assertTrue(preferences.getBoolean("sound"));
		preferences.putBoolean("sound", false);
		assertFalse(preferences.getBoolean("sound"));
	}
}
