package com.pridavik.swipethem;

import java.util.TimerTask;

/**
 * The deadline armed by startTimer after a resume. It ends the game as a timeout on the main
 * thread, unless the game ended or a point was scored since it was armed.
 */
class GameTimeoutTask extends TimerTask
{
  final SwipeActivity activity;
  final int score;
  
  GameTimeoutTask(SwipeActivity activity)
  {
    this.activity = activity;
    this.score = activity.score;
  }
  
  public void run()
  {
    activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        if (!activity.gameOver && activity.score == score)
        {
          activity.finishGame(true);
        }
      }
    });
  }
}
