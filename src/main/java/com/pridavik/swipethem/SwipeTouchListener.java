/*
 * Turns raw touches on the game view into swipes and scores them against the current arrow. A down
 * event records the start point, and move events fix the direction once per touch. The up event
 * ends the game on a wrong direction, or starts the shift animation and adds a point, then clears
 * the touch state.
 */
package com.pridavik.swipethem;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class SwipeTouchListener implements View.OnTouchListener
{
  final SwipeActivity activity;
  final LinearLayout layout;
  final Animation animation;
  
  SwipeTouchListener(SwipeActivity activity, LinearLayout layout, Animation animation)
  {
    this.activity = activity;
    this.layout = layout;
    this.animation = animation;
  }
  
  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_MOVE)
    {
      // Once a direction is set it stays until the finger lifts, so later movement cannot change
      // it.
      if (activity.touching && activity.swipeDirection == Direction.NONE)
      {
        // Both axes use the width divided by swipeDivisor; a 720 px view gives 60 px. A move of 80
        // right and 70 up passes both, and the larger x distance makes it RIGHT. A move of 30
        // right and 90 up passes only y and makes it UP.
        if (Math.abs(activity.downX - event.getRawX()) > v.getWidth() / SwipeActivity.swipeDivisor
            && Math.abs(activity.downY - event.getRawY()) > v.getWidth() / SwipeActivity.swipeDivisor)
        {
          if (Math.abs(activity.downX - event.getRawX()) > Math.abs(activity.downY - event.getRawY()))
          {
            if (event.getRawX() - activity.downX > 0)
            {
              activity.swipeDirection = Direction.RIGHT;
            }
            else
            {
              activity.swipeDirection = Direction.LEFT;
            }
          }
          else
          {
            // Screen y grows downward, so a positive y change is DOWN.
            if (event.getRawY() - activity.downY > 0)
            {
              activity.swipeDirection = Direction.DOWN;
            }
            else
            {
              activity.swipeDirection = Direction.UP;
            }
          }
        }
        else if (Math.abs(activity.downX - event.getRawX()) > v
            .getWidth() / SwipeActivity.swipeDivisor)
        {
          if (event.getRawX() - activity.downX > 0)
          {
            activity.swipeDirection = Direction.RIGHT;
          }
          else
          {
            activity.swipeDirection = Direction.LEFT;
          }
        }
        else if (Math.abs(activity.downY - event.getRawY()) > v
            .getWidth() / SwipeActivity.swipeDivisor)
        {
          if (event.getRawY() - activity.downY > 0)
          {
            activity.swipeDirection = Direction.DOWN;
          }
          else
          {
            activity.swipeDirection = Direction.UP;
          }
        }
      }
    }
    else if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      activity.touching = true;
      activity.downX = event.getRawX();
      activity.downY = event.getRawY();
      activity.swipeDirection = Direction.NONE;
    }
    else if (event.getAction() == MotionEvent.ACTION_UP)
    {
      if (!activity.gameOver && activity.touching
          && activity.swipeDirection != Direction.NONE)
      {
        // The running deadline is stopped before the swipe is judged, so a timeout cannot also
        // fire for this round.
        activity.timer.cancel();
        
        if (!activity.currentArrow.isDirection(activity.swipeDirection))
        {
          activity.finishGame(false);
        }
        else
        {
          layout.getChildAt(1).startAnimation(animation);
          activity.score++;
          activity.scoreView.setText("" + activity.score);
        }
      }
      
      activity.touching = false;
      activity.downX = 0f;
      activity.downY = 0f;
      activity.swipeDirection = Direction.NONE;
    }
    
    // Every event is consumed, which keeps the move and up events of the gesture coming to this
    // listener.
    return true;
  }
}
