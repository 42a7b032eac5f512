/*
 * When its animation ends, hides the activity's paused, play and continue layouts and starts the
 * game view's countdown; the start and repeat callbacks do nothing.
 */
package com.renlazo.bouncingballgame;

import android.view.View;
import android.view.animation.Animation;

class HideViewsAnimationListener implements Animation.AnimationListener
	{
		final PlayScreenActivity activity;

		HideViewsAnimationListener(final PlayScreenActivity activity)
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
			activity.gamePausedLayout.setVisibility(View.GONE);
			activity.playGameLayout.setVisibility(View.GONE);
			activity.gameContinueLayout.setVisibility(View.GONE);
			// The countdown starts after the layouts are gone; PlayScreenCallbacks resumes the
			// game when it finishes.
			activity.gameView.startCountdown();
		}


	}
