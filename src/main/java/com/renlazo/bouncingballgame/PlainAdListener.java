/*
 * Ad listener that holds the activity and only passes onAdLoaded up to AdListener, adding no
 * action of its own.
 */
package com.renlazo.bouncingballgame;

import com.google.android.gms.ads.AdListener;

class PlainAdListener extends AdListener
	{
		
		final PlayScreenActivity activity;

		PlainAdListener(final PlayScreenActivity activity)
		{
			this.activity=activity;
		
		}

		@Override public void onAdLoaded()
		{
			super.onAdLoaded();
				}

	}
