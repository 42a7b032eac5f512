package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner: a plain grey box, hidden until loaded. No ad is fetched;
 * loadAd() reports "loaded" to the listener at once.
 */
public class AdView extends View
{
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setBackgroundColor(0xFFBDBDBD);
		setVisibility(GONE);
	}

	public void setAdListener(AdListener listener)
	{
		adListener = listener;
	}

	public void loadAd()
	{
		if (adListener != null)
		{
			// Runs before loadAd returns; the SDK calls back only later.
			adListener.onAdLoaded();
		}
	}
}
