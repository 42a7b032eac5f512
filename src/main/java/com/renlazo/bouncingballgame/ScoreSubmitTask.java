/*
 * Fills and shows the result panel. Every third run it shows an interstitial if one is ready and
 * loads another. It then reads the stored best, displays this score and that best, stores a new
 * best if beaten, and animates the continue layout in. For a signed-in player it either reconnects
 * the games client, leaving pendingScoreSubmit set, or submits the stored best to the leaderboard
 * and checks achievements.
 */
package com.renlazo.bouncingballgame;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.games.Games;

class ScoreSubmitTask implements Runnable
	{
		final PlayScreenActivity activity;

		ScoreSubmitTask(final PlayScreenActivity activity)
		{
			this.activity=activity;
		}

		@Override public void run()
		{
			// The counter is static and tested before it is incremented, so runs 1, 4 and 7
			// (counter 0, 3 and 6) show the ad.
			if (PlayScreenActivity.interstitialCounter%3==0)
			{
				activity.showInterstitialIfReady();
				activity.loadInterstitialAd();
			}
			PlayScreenActivity.interstitialCounter++;
			// The best is read before any update, so the label shows the old best: a score of 500
			// over a best of 300 shows 300 while 500 is stored.
			final int highScore=GamePreferences.getInstance(activity.getApplicationContext()).getInt("heighScore");
			final int score=(int)activity.currentGame.getScore();
			activity.yourScore.setText(""+score);
			activity.best.setText(""+highScore);
			if (score>highScore)
			{
				GamePreferences.getInstance(activity.getApplicationContext()).putInt("heighScore",score);
			}
			// The continue layout animates in while the paused and play layouts are hidden.
			final Animation animImageChange=AnimationUtils.loadAnimation(activity.getApplicationContext(),R.anim.dialog_open);
			activity.gameContinueLayout.setVisibility(View.VISIBLE);
			activity.gameContinueLayout.startAnimation(animImageChange);
			activity.gamePausedLayout.setVisibility(View.GONE);
			activity.playGameLayout.setVisibility(View.GONE);
			Log.d("is signed in sucess ","sign in "+activity.isSignedIn());
			// If isConnected() is false, connect() is called and pendingScoreSubmit is set instead of
			// submitting now. Otherwise the stored best is sent to the leaderboard and achievements
			// are checked.
			if (activity.isSignedIn())
			{
				if (!activity.getGamesClient().isConnected())
				{
					Log.d("reconnect ","reconnect");
					activity.getGamesClient().connect();
					PlayScreenActivity.pendingScoreSubmit=true;
				}
				else
				{
					Log.d("google score submit "+activity.getGamesClient().isConnected(),"submint "+highScore+"  "+highScore);
					if (activity.getGamesClient().isConnected())
					{
						// Reads the preference again, so a best stored just above is what gets
						// submitted.
						Games.Leaderboards.submitScore(activity.getGamesClient(),activity.getResources().getString(R.string.lEADERBOARD_CLASSIC_ID),GamePreferences.getInstance(activity.getApplicationContext()).getInt("heighScore"));
						Log.d("score submit succesfll ","submit success"+highScore+"  "+highScore);
						activity.unlockScoreAchievements();
						activity.unlockGameAchievements();
					}
				}
			}
		}

	}
