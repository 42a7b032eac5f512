/*
 * Connects the game view's hooks to the play screen: press changes become TouchEvents sent through
 * GameStateHolder, the pause button opens the paused menu, and a finished countdown resumes the
 * current game if there is one.
 */
package com.renlazo.bouncingballgame;

import android.content.Context;

import com.renlazo.bouncingballgame.a.GameStateHolder;

class PlayScreenCallbacks extends GameView
	{
		final PlayScreenActivity activity;
		PlayScreenCallbacks(final PlayScreenActivity activity,final Context context)
		{
			super(context);
			this.activity=activity;
			
		}
		@Override protected void onPressStateChanged(final boolean pressed)
		{
			GameStateHolder.getInstance().send(new TouchEvent(pressed));
		}


		@Override protected void onPauseClicked()
		{
			activity.showPausedMenu();
		}


		@Override protected void onCountdownFinished()
		{
			if (activity.currentGame!=null)
			{
				activity.currentGame.resume();
			}
		}
	}
