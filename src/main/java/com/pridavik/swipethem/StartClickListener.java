/*
 * Starts a game from the launch screen's Start button and finishes the launch screen, so back from
 * the game does not return to it.
 */
package com.pridavik.swipethem;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener
{
  final LaunchActivity activity;
  
  StartClickListener(LaunchActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View arg0)
  {
    activity.startActivity(new Intent(activity.getApplicationContext(), SwipeActivity.class));
    activity.finish();
  }
}
