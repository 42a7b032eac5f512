package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener base (no ads are served here). onAdLoaded() is called when an
 * ad has loaded; it does nothing itself.
 */
public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
