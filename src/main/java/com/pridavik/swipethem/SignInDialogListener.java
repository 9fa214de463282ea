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
   * Runs only after the user agrees in the dialog. It registers the activity for the connection
   * callbacks first, then begins the sign-in.
   */
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    leaderboardListener.activity.getApiClient()
        .registerConnectionCallbacks(leaderboardListener.activity);
    leaderboardListener.activity.beginUserInitiatedSignIn();
  }
  
}
