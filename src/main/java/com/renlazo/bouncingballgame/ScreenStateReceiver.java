/*
 * Tracks screen-off and screen-on broadcasts in the static screenOn flag; when the screen turns
 * off, it also pauses the activity's shared MediaPlayer if it is playing.
 */
package com.renlazo.bouncingballgame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

public class ScreenStateReceiver extends BroadcastReceiver
{
	public static boolean screenOn	=true;

	@Override public void onReceive(Context context,Intent intent)
	{
		// Any other action leaves screenOn unchanged.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
		{
			MediaPlayer mediaPlayer=PlayScreenActivity.mediaPlayer;
			if (mediaPlayer!=null && mediaPlayer.isPlaying())
			{
				mediaPlayer.pause();
			}
			screenOn=false;
		}
		else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
		{
			screenOn=true;
		}
	}
}
