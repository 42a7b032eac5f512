/*
 * Once this banner's ad loads, makes its AdView visible and then calls loadResultBanner on the
 * activity, so the next banner is requested only after this one loads.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class PlayBannerLoadListener extends AdListener
	{
		private final AdView adView;
		final PlayScreenActivity activity;

		PlayBannerLoadListener(final PlayScreenActivity activity,final AdView adView)
		{
			this.activity=activity;
			this.adView = adView;
		}

		@Override public void onAdLoaded()
		{
			super.onAdLoaded();
			adView.setVisibility(View.VISIBLE);
			activity.loadResultBanner();
		}

	}
