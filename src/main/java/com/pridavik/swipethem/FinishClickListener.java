/*
 * Closes the help screen by finishing HelpActivity when its OK button is tapped.
 */
package com.pridavik.swipethem;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
  final HelpActivity activity;
  
  FinishClickListener(HelpActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    activity.finish();
  }
}
