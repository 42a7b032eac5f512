/*
 * Listens for ad loading on one banner and makes that AdView visible in onAdLoaded, so the view is
 * shown only after an ad has arrived.
 */
package com.renlazo.bouncingballgame;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerShowListener extends AdListener
	{
		private final AdView adView;
		final PlayScreenActivity activity;

		BannerShowListener(final PlayScreenActivity activity,final AdView adView)
		{
			this.activity=activity;
			this.adView = adView;
		}

		@Override public void onAdLoaded()
		{
			super.onAdLoaded();
			adView.setVisibility(View.VISIBLE);
		}

	}
