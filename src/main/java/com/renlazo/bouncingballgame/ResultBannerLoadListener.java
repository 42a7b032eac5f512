/*
 * Holds a banner view and the activity so that a loaded ad can reveal the view and trigger the
 * next banner request; it follows PlayBannerLoadListener, which calls loadResultBanner.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class ResultBannerLoadListener extends AdListener
	{
		private final AdView adView;
		final PlayScreenActivity activity;

		ResultBannerLoadListener(final PlayScreenActivity activity,final AdView adView)
		{
			this.activity=activity;
			this.adView = adView;
		}

		/**
		 * Shows the banner, then requests the paused menu's banner through loadPausedBanner.
		 */
		@Override public void onAdLoaded()
		{
			super.onAdLoaded();
			adView.setVisibility(View.VISIBLE);
			activity.loadPausedBanner();
		}

	}
