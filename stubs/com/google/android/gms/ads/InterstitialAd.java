package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen ad: no ad is fetched or shown. loadAd() makes it loaded
 * at once and tells the listener; show() uses it up until the next load.
 */
public class InterstitialAd
{
	private AdListener adListener;
	private boolean loaded;

	public void setAdListener(AdListener listener)
	{
		adListener = listener;
	}

	public void loadAd()
	{
		loaded = true;
		if (adListener != null)
		{
			// Runs before loadAd returns; the SDK calls back only after fetching.
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		loaded = false;
	}
}
