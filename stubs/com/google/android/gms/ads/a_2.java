package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener base (no ads are served here). a() is called when an ad has
 * loaded; it does nothing itself.
 */
public class a_2
{
	public void a()
	{
	}
}
