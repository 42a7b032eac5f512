package com.google.android.gms.games;

/**
 * Stand-in for the Play Games calls: the leaderboards keep the best score sent to each, and the
 * achievements keep the ids unlocked.
 */
public final class Games
{
	public static final class Leaderboards
	{
		public static void submitScore(GamesClient client, String leaderboardId, int score)
		{
			final Integer best = client.leaderboards.get(leaderboardId);
			// Only a higher score replaces the stored one, though real boards can rank lower
			// scores best.
			if (best == null || score > best)
			{
				client.leaderboards.put(leaderboardId, score);
			}
		}
	}

	public static final class Achievements
	{
		public static void unlock(GamesClient client, String achievementId)
		{
			client.achievements.add(achievementId);
		}
	}
}
