package com.google.android.gms.games;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Games client: no sign-in service is reached. connect() signs in at once
 * and calls back on the main thread; the leaderboards and achievements are kept in memory.
 */
public class GamesClient
{
	public interface ConnectionCallbacks
	{
		void onConnected();
	}

	/** Best score sent to each leaderboard id. */
	public final Map<String, Integer> leaderboards = new HashMap<String, Integer>();
	/** Achievement ids unlocked. */
	public final Set<String> achievements = new HashSet<String>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ConnectionCallbacks callbacks;
	private boolean connected;

	public GamesClient(ConnectionCallbacks callbacks)
	{
		this.callbacks = callbacks;
	}

	public void connect()
	{
		// Set before the callback runs; the real client becomes connected only when sign-in
		// succeeds, which can fail.
		connected = true;
		handler.post(new Runnable()
		{
			@Override public void run()
			{
				callbacks.onConnected();
			}
		});
	}

	public boolean isConnected()
	{
		return connected;
	}

	public void disconnect()
	{
		connected = false;
	}
}
