package com.pridavik.swipethem;

import android.content.DialogInterface;

class SignInDialogListener implements DialogInterface.OnClickListener
{
  final LeaderboardClickListener leaderboardListener;
  
  SignInDialogListener(LeaderboardClickListener leaderboardListener)
  {
    this.leaderboardListener = leaderboardListener;
  }
  
  /**
   * Runs only after the user agrees in the dialog. It registers the activity with h() first, then
   * calls i().
   */
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    leaderboardListener.activity.h()
        .a(leaderboardListener.activity);
    leaderboardListener.activity.i();
  }
  
}
