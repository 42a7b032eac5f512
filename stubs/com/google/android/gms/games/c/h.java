package com.google.android.gms.games.c;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the achievements call: keeps the ids unlocked.
 */
public class h
{
	public static void a(GamesClient client, String achievementId)
	{
		client.achievements.add(achievementId);
	}
}
