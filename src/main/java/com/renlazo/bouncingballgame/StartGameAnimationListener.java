/*
 * Calls startGame(null) on the activity when its animation ends; the start and repeat callbacks
 * are empty, so nothing happens before the animation finishes.
 */
package com.renlazo.bouncingballgame;

import android.view.animation.Animation;

class StartGameAnimationListener implements Animation.AnimationListener
	{
		final PlayScreenActivity activity;

		StartGameAnimationListener(final PlayScreenActivity activity)
		{
			this.activity=activity;
		}

		@Override public void onAnimationStart(final Animation animation)
		{
		}

		@Override public void onAnimationRepeat(final Animation animation)
		{
		}

		@Override public void onAnimationEnd(final Animation animation)
		{
			activity.startGame(null);
		}


	}
