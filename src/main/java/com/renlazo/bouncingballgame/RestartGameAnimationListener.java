/*
 * At the end of its animation, restores the pause button's normal look on the game view and then
 * calls startGame with a null argument; the other callbacks are empty.
 */
package com.renlazo.bouncingballgame;

import android.view.animation.Animation;

class RestartGameAnimationListener implements Animation.AnimationListener
	{
		final PlayScreenActivity activity;

		RestartGameAnimationListener(final PlayScreenActivity activity)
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
			// The button is reset before the new game starts.
			activity.gameView.showPauseButtonNormal();
			activity.startGame(null);
		}

	}
