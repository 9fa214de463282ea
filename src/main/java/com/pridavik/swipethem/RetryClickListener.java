/*
 * Starts a fresh game from the score screen and finishes the score screen, so it does not stay on
 * the back stack.
 */
package com.pridavik.swipethem;

import android.content.Intent;
import android.view.View;

class RetryClickListener implements View.OnClickListener
{
  final ScoreActivity activity;
  
  RetryClickListener(ScoreActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View arg0)
  {
    activity.startActivity(new Intent(activity, SwipeActivity.class));
    activity.finish();
  }
}
