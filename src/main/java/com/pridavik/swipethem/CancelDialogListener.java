/*
 * Handles the "no" button of the leaderboard sign-in dialog by doing nothing, so the dialog closes
 * without any sign-in.
 */
package com.pridavik.swipethem;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
  final LeaderboardClickListener leaderboardListener;
  
  CancelDialogListener(LeaderboardClickListener leaderboardListener)
  {
    this.leaderboardListener = leaderboardListener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {}
  
}
