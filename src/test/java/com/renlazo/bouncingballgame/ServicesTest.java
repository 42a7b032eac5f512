/*
 * Checks the services around the game through their test doubles: music that follows screen
 * broadcasts and the lifecycle, the banners, how often the interstitial shows, and leaderboard
 * submits and achievements, both while connected and after a reconnection.
 */
package com.renlazo.bouncingballgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.GamesClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends PlayScreenTestBase
{
	private int shown;

	private void screen(String action)
	{
		// The broadcast reaches ScreenStateReceiver, registered in onCreate, once the looper is
		// idled.
		activity.sendBroadcast(new Intent(action));
		idle();
	}

	private boolean receiverRegistered()
	{
		// Receivers registered through the activity are recorded on the application, so the search
		// runs there.
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
		{
			final BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
			if (receiver instanceof ScreenStateReceiver)
			{
				return true;
			}
		}
		return false;
	}

	private String leaderboard()
	{
		return activity.getString(R.string.lEADERBOARD_CLASSIC_ID);
	}

	@Test public void musicLoopsAndFollowsTheScreen()
	{
		final MediaPlayer music = PlayScreenActivity.mediaPlayer;
		assertTrue(music.isLooping());
		// It plays right after setup because onResume started it with the screen on.
		assertTrue(music.isPlaying());
		assertTrue(receiverRegistered());

		screen(Intent.ACTION_SCREEN_OFF);
		assertFalse(music.isPlaying());
		assertFalse(ScreenStateReceiver.screenOn);
		// With the screen off, a pause and resume must not restart the music.
		controller.pause().resume();
		assertFalse(music.isPlaying());

		screen(Intent.ACTION_SCREEN_ON);
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		// It plays again only after the screen comes on and the activity resumes.
		assertTrue(music.isPlaying());

		controller.pause().stop().destroy();
		// onDestroy releases the player, nulls the static reference and unregisters the receiver.
		assertNull(PlayScreenActivity.mediaPlayer);
		assertFalse(receiverRegistered());
	}

	@Test public void bannersLoadOneAfterAnotherAndShow()
	{
		assertTrue(shows(activity.findViewById(R.id.play_banner)));
		assertTrue(shows(activity.findViewById(R.id.result_banner)));
		assertTrue(shows(activity.findViewById(R.id.paused_banner)));
	}

	@Test public void interstitialShowsOnOneGameOverInThreeAndReloads() throws Exception
	{
		// Counts show() calls and keeps the real behaviour.
		activity.interstitialAd = new InterstitialAd()
		{
			@Override public void show()
			{
				shown++;
				super.show();
			}
		};
		// The replacement needs the same listener and first load that onCreate gives the original.
		activity.interstitialAd.setAdListener(new PlainAdListener(activity));
		activity.loadInterstitialAd();
		play();
		waitForGameOver();
		// The first game over shows the ad, and a new one is loaded afterwards.
		assertEquals(1, shown);
		assertTrue(activity.interstitialAd.isLoaded());

		click(R.id.play_again_button);
		idleFor(2000);
		waitForGameOver();
		assertEquals(1, shown);
		// The second game over is counted but shows nothing: the counter is 2 and there is still
		// only one show.
		assertEquals(2, PlayScreenActivity.interstitialCounter);
	}

	@Test public void gameOverWhileSignedInSubmitsBestAndUnlocksAchievements() throws Exception
	{
		// The client connected in onStart during setup, so onConnected has already run.
		assertTrue(activity.isSignedIn());
		GamePreferences.getInstance(activity).putInt("heighScore", 600);
		play();
		waitForGameOver();
		final GamesClient client = activity.getGamesClient();
		// The stored best of 600 is what gets submitted; it unlocks the 500 score achievement but
		// not the 1000 one.
		assertEquals(600, (int) client.leaderboards.get(leaderboard()));
		assertTrue(client.achievements.contains(activity.getString(R.string.achievement_score_500)));
		assertFalse(client.achievements.contains(activity.getString(R.string.achievement_score_1000)));
		assertTrue(client.achievements.contains(activity.getString(R.string.achievement_games_1)));
		assertFalse(client.achievements.contains(activity.getString(R.string.achievement_games_10)));
		assertEquals(1, GamePreferences.getInstance(activity).getInt("gamesPlayed"));
	}

	@Test public void gameOverWhileDisconnectedSubmitsOnReconnect() throws Exception
	{
		final GamesClient client = activity.getGamesClient();
		// Disconnecting first makes the submit at the round's end wait for a connection.
		client.disconnect();
		play();
		// Runs the main looper a task at a time up to the game-over panel, before the reconnection.
		final long deadline = System.currentTimeMillis() + 5000;
		while (!shows(activity.gameContinueLayout) && System.currentTimeMillis() < deadline)
		{
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// The submit is waiting, and nothing has reached the leaderboard yet.
		assertTrue(PlayScreenActivity.pendingScoreSubmit);
		assertTrue(client.leaderboards.isEmpty());

		// The remaining tasks include the reconnection; onConnected then submits the stored best
		// and clears the flag.
		idle();
		assertFalse(PlayScreenActivity.pendingScoreSubmit);
		assertEquals(score(), (int) client.leaderboards.get(leaderboard()));
	}
}
