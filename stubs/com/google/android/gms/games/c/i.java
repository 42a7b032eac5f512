package com.google.android.gms.games.c;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the leaderboard call: keeps the best score sent to each leaderboard.
 */
public class i
{
	public static void a(GamesClient client, String leaderboardId, int score)
	{
		final Integer best = client.leaderboards.get(leaderboardId);
		if (best == null || score > best)
		{
			client.leaderboards.put(leaderboardId, score);
		}
	}
}
