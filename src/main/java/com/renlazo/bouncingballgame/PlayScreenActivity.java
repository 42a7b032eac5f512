/*
 * Runs one screen through many rounds. A click on an overlay button plays the close animation, and
 * that animation's listener starts, resumes or restarts the round; startGame publishes a fresh
 * engine to GameStateHolder, which routes touches to it and reports each frame and the round's end
 * back here. The static fields outlive one instance and are shared with the listener and task
 * classes. Music follows both the lifecycle and the screen state, the games client connects in
 * onStart and disconnects in onStop, and Back opens the exit screen for a result.
 */
package com.renlazo.bouncingballgame;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.renlazo.bouncingballgame.a.GameStateHolder;
import com.renlazo.bouncingballgame.a.Result;

/**
 * The game screen: the game view under three overlays (play, paused, game over), with the
 * banners, the interstitial, the music and the games client.
 */
public class PlayScreenActivity extends Activity implements GameStateHolder.Listener, GamesClient.ConnectionCallbacks
{
	/**
	 * The request code that onActivityResult checks before it looks at the exit screen's answer.
	 */
	private static final int REQUEST_EXIT = 1;
	/**
	 * Parallel arrays: thresholds[i] unlocks achievements[i], so a best of 1000 unlocks both the
	 * 500 and 1000 score achievements.
	 */
	private static final int[] SCORE_THRESHOLDS = {500, 1000, 2500};
	private static final int[] SCORE_ACHIEVEMENTS = {R.string.achievement_score_500,
			R.string.achievement_score_1000, R.string.achievement_score_2500};
	private static final int[] GAME_THRESHOLDS = {1, 10, 50};
	private static final int[] GAME_ACHIEVEMENTS = {R.string.achievement_games_1,
			R.string.achievement_games_10, R.string.achievement_games_50};

	/**
	 * Static, so these survive from one activity instance to the next; pendingScoreSubmit is
	 * cleared only once onConnected submits, and mediaPlayer is null when create fails or after
	 * onDestroy.
	 */
	static int interstitialCounter = 0;
	static boolean pendingScoreSubmit = false;
	static MediaPlayer mediaPlayer;

	View playGameLayout;
	View gamePausedLayout;
	View gameContinueLayout;
	TextView yourScore;
	TextView best;
	PlayScreenCallbacks gameView;
	GameEngine currentGame;
	InterstitialAd interstitialAd;

	private AdView playBanner;
	private AdView pausedBanner;
	private AdView resultBanner;
	private final ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver();
	private GamesClient gamesClient;
	private boolean signedIn;

	@Override protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_screen);
		gameView = new PlayScreenCallbacks(this, this);
		((ViewGroup) findViewById(R.id.play_screen)).addView(gameView, 0);
		playGameLayout = findViewById(R.id.play_game_layout);
		gamePausedLayout = findViewById(R.id.game_paused_layout);
		gameContinueLayout = findViewById(R.id.game_continue_layout);
		yourScore = findViewById(R.id.your_score);
		best = findViewById(R.id.best);
		playBanner = findViewById(R.id.play_banner);
		pausedBanner = findViewById(R.id.paused_banner);
		resultBanner = findViewById(R.id.result_banner);

		// The click only plays the close animation on the overlay; the listener gets that
		// animation's callbacks and does the work from there.
		findViewById(R.id.play_button).setOnClickListener(
				v -> close(playGameLayout, new StartGameAnimationListener(this)));
		findViewById(R.id.resume_button).setOnClickListener(
				v -> close(gamePausedLayout, new HideViewsAnimationListener(this)));
		findViewById(R.id.restart_button).setOnClickListener(
				v -> close(gamePausedLayout, new RestartGameAnimationListener(this)));
		findViewById(R.id.play_again_button).setOnClickListener(
				v -> close(gameContinueLayout, new RestartGameAnimationListener(this)));
		// There is one listener slot, so a later activity's call replaces this one.
		GameStateHolder.getInstance().setListener(this);

		// Only the play banner is loaded here; loadResultBanner and loadPausedBanner are left to
		// the ad listeners.
		playBanner.setAdListener(new PlayBannerLoadListener(this, playBanner));
		playBanner.loadAd();
		interstitialAd = new InterstitialAd();
		interstitialAd.setAdListener(new PlainAdListener(this));
		loadInterstitialAd();

		final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenStateReceiver, filter);
		// create returns null when the track can't be prepared, which is why every use of
		// mediaPlayer checks for null.
		mediaPlayer = MediaPlayer.create(this, R.raw.music);
		if (mediaPlayer != null)
		{
			mediaPlayer.setLooping(true);
		}
		gamesClient = new GamesClient(this);
	}

	private void close(final View layout, final Animation.AnimationListener listener)
	{
		final Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_close);
		animation.setAnimationListener(listener);
		layout.startAnimation(animation);
	}

	/**
	 * A new engine is built every time, so both restart and play again begin at score 0.
	 * Publishing it before the countdown is what lets touches reach it. The engine is not resumed
	 * here.
	 */
	public void startGame(final View view)
	{
		currentGame = new GameEngine(this, gameView.getStarWidth());
		GameStateHolder.getInstance().setGame(currentGame);
		gameView.loadResources();
		playGameLayout.setVisibility(View.GONE);
		gamePausedLayout.setVisibility(View.GONE);
		gameContinueLayout.setVisibility(View.GONE);
		gameView.startCountdown();
	}

	/**
	 * Pauses the round, and a countdown that has not yet resumed it.
	 */
	void showPausedMenu()
	{
		// Removing the pending countdown step first keeps it from resuming the round behind the
		// menu.
		gameView.handler.removeCallbacks(gameView.countdownTask);
		if (currentGame != null)
		{
			// pause() joins the game thread, so no tick or frame runs after this returns.
			currentGame.pause();
		}
		// No game frames come while paused, so invalidate is what redraws the view with the
		// pressed pause button.
		gameView.showPauseButtonPressed();
		gameView.invalidate();
		gamePausedLayout.setVisibility(View.VISIBLE);
		gamePausedLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_open));
	}

	@Override public void onFrame()
	{
		gameView.redraw();
	}

	@Override public void onRoundEnd(final Result result)
	{
		// Score handling moves to the UI thread because views may only be touched there.
		runOnUiThread(new ScoreSubmitTask(this));
	}

	void loadResultBanner()
	{
		resultBanner.setAdListener(new ResultBannerLoadListener(this, resultBanner));
		resultBanner.loadAd();
	}

	void loadPausedBanner()
	{
		pausedBanner.setAdListener(new BannerShowListener(this, pausedBanner));
		pausedBanner.loadAd();
	}

	void loadInterstitialAd()
	{
		interstitialAd.loadAd();
	}

	/**
	 * Nothing is shown, and no load is started, when no ad has finished loading.
	 */
	void showInterstitialIfReady()
	{
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
	}

	boolean isSignedIn()
	{
		return signedIn;
	}

	GamesClient getGamesClient()
	{
		return gamesClient;
	}

	/**
	 * A submit that waited for the connection is made now, with the stored best.
	 */
	@Override public void onConnected()
	{
		signedIn = true;
		if (pendingScoreSubmit)
		{
			// The stored best is submitted, not the last round's score, and the flag is cleared
			// only after the submit call returns.
			Games.Leaderboards.submitScore(gamesClient, getString(R.string.lEADERBOARD_CLASSIC_ID),
					GamePreferences.getInstance(getApplicationContext()).getInt("heighScore"));
			pendingScoreSubmit = false;
		}
	}

	void unlockScoreAchievements()
	{
		// Uses the stored best, so a weaker round still unlocks everything the best has reached; a
		// best of 600 unlocks only achievement_score_500.
		unlockReached(GamePreferences.getInstance(getApplicationContext()).getInt("heighScore"),
				SCORE_THRESHOLDS, SCORE_ACHIEVEMENTS);
	}

	/**
	 * Counts this round among the rounds played.
	 */
	void unlockGameAchievements()
	{
		final GamePreferences preferences = GamePreferences.getInstance(getApplicationContext());
		// Read, add one, write back: the first round stores 1 and unlocks games_1.
		final int played = preferences.getInt("gamesPlayed") + 1;
		preferences.putInt("gamesPlayed", played);
		unlockReached(played, GAME_THRESHOLDS, GAME_ACHIEVEMENTS);
	}

	/**
	 * Unlocks every achievement whose threshold the value reaches, not only the newest, so the
	 * ones reached earlier are sent again each time.
	 */
	private void unlockReached(final int value, final int[] thresholds, final int[] achievements)
	{
		for (int index = 0; index < thresholds.length; index++)
		{
			if (value >= thresholds[index])
			{
				Games.Achievements.unlock(gamesClient, getString(achievements[index]));
			}
		}
	}

	@Override protected void onStart()
	{
		super.onStart();
		// This pairs with disconnect in onStop, so onConnected can fire again after each return to
		// the screen.
		gamesClient.connect();
	}

	@Override protected void onResume()
	{
		super.onResume();
		// The music starts only while the screen is on, so resuming behind a lock screen stays
		// silent.
		if (mediaPlayer != null && ScreenStateReceiver.screenOn)
		{
			mediaPlayer.start();
		}
	}

	/**
	 * A round still running is paused, so the paused menu is there on return.
	 */
	@Override protected void onPause()
	{
		super.onPause();
		// currentGame is null before the first play. The visibility checks keep an open paused or
		// game-over panel from being opened again on top of itself.
		if (currentGame != null && gamePausedLayout.getVisibility() != View.VISIBLE
				&& gameContinueLayout.getVisibility() != View.VISIBLE)
		{
			showPausedMenu();
		}
		if (mediaPlayer != null && mediaPlayer.isPlaying())
		{
			mediaPlayer.pause();
		}
	}

	@Override protected void onStop()
	{
		super.onStop();
		gamesClient.disconnect();
	}

	@Override protected void onDestroy()
	{
		// This matches registerReceiver in onCreate. The player is released and the static
		// reference is nulled, so a later instance never touches the released player.
		unregisterReceiver(screenStateReceiver);
		if (mediaPlayer != null)
		{
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override public void onBackPressed()
	{
		// Back never finishes this screen directly; the answer comes back through
		// onActivityResult.
		startActivityForResult(new Intent(this, ExitActivity.class), REQUEST_EXIT);
	}

	@Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancel, or the RESULT_CANCELED that comes when Back closes the exit screen, leaves the
		// activity as it was.
		if (requestCode == REQUEST_EXIT && resultCode == ExitActivity.RESULT_EXIT)
		{
			finish();
		}
	}
}
