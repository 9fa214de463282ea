/*
 * Stand-in for the game-services leaderboards, which no registry here serves. Each leaderboard keeps
 * the player's best score in the app's SharedPreferences, and its screen is an Intent that carries it.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.example.games.basegameutils.BaseGameActivity;

public class Games
{
  public static class Leaderboards
  {
    public static void submitScore(BaseGameActivity.Client client, String leaderboardId, long score)
    {
      SharedPreferences leaderboards = client.getSharedPreferences("leaderboards", Context.MODE_PRIVATE);
      // Kept locally with no check that the client is connected, unlike the real call, which sends
      // the score to the game services.
      leaderboards.edit().putLong(leaderboardId, Math.max(score, leaderboards.getLong(leaderboardId, 0))).apply();
    }
    
    public static Intent getLeaderboardIntent(BaseGameActivity.Client client, String leaderboardId)
    {
      return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
          .putExtra("leaderboard", leaderboardId)
          .putExtra("score", client.getSharedPreferences("leaderboards", Context.MODE_PRIVATE).getLong(leaderboardId, 0));
    }
  }
}
