package com.pridavik.swipethem;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread when a round runs out, and ends the game as a timeout.
 */
class RoundTimeoutTask extends TimerTask
{
  final ArrowCycleListener listener;
  
  RoundTimeoutTask(ArrowCycleListener listener)
  {
    this.listener = listener;
  }
  
  public void run()
  {
    listener.activity.finishGame(true);
  }
}
