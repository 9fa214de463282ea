package com.pridavik.swipethem;

import java.util.TimerTask;

/**
 * The deadline armed by startTimer after a resume. It ends the game as a timeout.
 */
class GameTimeoutTask extends TimerTask
{
  final SwipeActivity activity;
  
  GameTimeoutTask(SwipeActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    activity.finishGame(true);
  }
}
