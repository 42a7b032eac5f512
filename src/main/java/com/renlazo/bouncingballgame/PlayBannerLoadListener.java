package com.renlazo.bouncingballgame;

import android.view.View;

import com.google.android.gms.ads.AdView;

class PlayBannerLoadListener extends com.google.android.gms.ads.a_2
	{
		private final AdView adView;
		final PlayScreenActivity activity;

		PlayBannerLoadListener(final PlayScreenActivity activity,final AdView adView)
		{
			this.activity=activity;
			this.adView = adView;
		}

		/**
		 * After the superclass handler runs, shows the banner and asks the activity to load the
		 * next one.
		 */
		@Override public void a()
		{
			super.a();
			adView.setVisibility(View.VISIBLE);
			activity.loadBannerAd1();
		}

	}
