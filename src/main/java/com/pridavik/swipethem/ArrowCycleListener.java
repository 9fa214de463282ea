/*
 * Drives the game round by round from the shift animation that initGame builds and
 * SwipeTouchListener starts on each correct swipe. On start it stops the running deadline and
 * shortens the time limit. On end it puts the three arrow views back at their resting sizes, moves
 * the arrows one slot along and draws a new one, then arms the next deadline and fade.
 */
package com.pridavik.swipethem;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;

class ArrowCycleListener implements Animation.AnimationListener {
  final SwipeActivity activity;
  final int arrowSize;
  final LinearLayout layout;

  ArrowCycleListener(SwipeActivity activity, int arrowSize, LinearLayout layout) {
    this.activity = activity;
    this.arrowSize = arrowSize;
    this.layout = layout;
  }

  @Override
  public void onAnimationEnd(Animation animation)
  {
    animation.cancel();
    
    // Child 0 rests at 62.5 percent size with a negative top margin equal to its height, which
    // hides it above the row. With arrowSize 256 px this is 160 px.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        (int) (arrowSize * 0.625f),
        (int) (arrowSize * 0.625f));
    params.topMargin = 0 - (int) (arrowSize * 0.625f);
    layout.getChildAt(0).setLayoutParams(params);
    
    params = new LinearLayout.LayoutParams(
        (int) (arrowSize * 0.625f),
        (int) (arrowSize * 0.625f));
    layout.getChildAt(1).setLayoutParams(params);
    
    params = new LinearLayout.LayoutParams(
        arrowSize,
        arrowSize);
    
    params.bottomMargin = 0;
    layout.getChildAt(2).setLayoutParams(params);
    
    // Only the outgoing current arrow's bitmap is freed; the other two keep their cached bitmaps
    // as they move along.
    activity.currentArrow.recycle();
    activity.currentArrow = activity.nextArrow;
    activity.nextArrow = activity.followingArrow;
    activity.followingArrow = Arrow.randomArrow();
    
    ((ImageView) layout.getChildAt(2)).setImageBitmap(activity.currentArrow
        .renderBitmap(activity.getApplicationContext()));
    
    ((ImageView) layout.getChildAt(1)).setImageBitmap(activity.nextArrow
        .renderBitmap(activity.getApplicationContext()));
    
    ((ImageView) layout.getChildAt(0)).setImageBitmap(activity.followingArrow
        .renderBitmap(activity.getApplicationContext()));
    
    activity.timer = new Timer();
    activity.timer.schedule(new RoundTimeoutTask(this), activity.timeLimit);
    
    AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);
    // With the 2000 ms starting limit, the current arrow stays opaque for 600 ms, then fades to
    // half alpha over 1400 ms.
    fadeAnimation.setDuration(activity.timeLimit * 7 / 10);
    fadeAnimation.setStartOffset(activity.timeLimit * 3 / 10);
    layout.getChildAt(2).startAnimation(fadeAnimation);
    
  }
  
  @Override
  public void onAnimationRepeat(Animation animation)
  {}
  
  @Override
  public void onAnimationStart(Animation animation)
  {
    activity.timer.cancel();
    
    if (activity.score <= 20)
    {
      // (score + 1) / 2 is integer division, so the limit steps every two points. A score of 3
      // gives 2000 - 1250 * log10(2) = 1623 ms, and a score of 20 gives 750 ms, which then stays.
      activity.timeLimit = (int) (SwipeActivity.initialDelay - 1250 * Math.log10((activity.score + 1) / 2));
    }
  }
}
