/*
 * Opens the help screen from the launch screen's Help button, leaving the launch screen
 * underneath.
 */
package com.pridavik.swipethem;

import android.content.Intent;
import android.view.View;

class OpenHelpClickListener implements View.OnClickListener
{
  final LaunchActivity activity;
  
  OpenHelpClickListener(LaunchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View arg0)
  {
    activity.startActivity(new Intent(activity.getApplicationContext(), HelpActivity.class));
  }
}
