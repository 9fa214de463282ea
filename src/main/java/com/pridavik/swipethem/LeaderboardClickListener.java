/*
 * Handles the score screen's leaderboard button by opening the game-services leaderboard or asking
 * whether to sign in first.
 */
package com.pridavik.swipethem;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.games.Games;

class LeaderboardClickListener implements View.OnClickListener
{
  final ScoreActivity activity;
  
  LeaderboardClickListener(ScoreActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View arg0)
  {
    // Opens the leaderboard directly when the player is signed in; otherwise asks before signing in.
    if (this.activity.getApiClient().isConnected())
    {
      this.activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(this.activity.getApiClient(),
          "CgkIlYSvuZkUEAIQBg"), 100);
    }
    else
    {
      // On yes, SignInDialogListener registers ScoreActivity for connection callbacks and signs
      // in, and ScoreActivity.onConnected then submits the score and opens the leaderboard.
      new AlertDialog.Builder(this.activity)
          .setMessage(
              "To view the leaderboard you must connect with Google Games. Continue?")
          .setPositiveButton(R.string.yes, new SignInDialogListener(this))
          .setNegativeButton(android.R.string.no, new CancelDialogListener(this))
          .create().show();
    }
  }
}
