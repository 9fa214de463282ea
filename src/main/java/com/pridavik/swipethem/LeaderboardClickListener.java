package com.pridavik.swipethem;

import android.app.AlertDialog;
import android.view.View;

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
    // Opens the leaderboard directly when h().c() holds; otherwise asks before signing in.
    if (this.activity.h().c())
    {
      // Request code 100 matches the one used in ScoreActivity.
      this.activity.startActivityForResult(com.google.android.gms.games.c.j.a(this.activity.h(),
          "CgkIlYSvuZkUEAIQBg"), 100);
    }
    else
    {
      new AlertDialog.Builder(this.activity)
          .setMessage(
              "To view the leaderboard you must connect with Google Games. Continue?")
          .setPositiveButton(R.string.yes, new SignInDialogListener(this))
          .setNegativeButton(android.R.string.no, new CancelDialogListener(this))
          .create().show();
    }
  }
}
