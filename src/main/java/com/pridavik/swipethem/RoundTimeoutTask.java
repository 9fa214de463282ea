package com.pridavik.swipethem;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread when a round runs out, and ends the game as a timeout on the main
 * thread, unless the game ended or a point was scored since it was armed.
 */
class RoundTimeoutTask extends TimerTask
{
  final ArrowCycleListener listener;
  final int score;
  
  RoundTimeoutTask(ArrowCycleListener listener)
  {
    this.listener = listener;
    this.score = listener.activity.score;
  }
  
  public void run()
  {
    listener.activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        if (!listener.activity.gameOver && listener.activity.score == score)
        {
          listener.activity.finishGame(true);
        }
      }
    });
  }
}
