/*
 * Slides a hand image rightward again and again on the help screen by setting its left margin each
 * frame, after a 200 ms start offset. HandAnimationListener puts the margin back to 0 at each
 * start and repeat.
 */
package com.pridavik.swipethem;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class HandAnimation extends Animation {
  final HelpActivity activity;
  private int handSize;
  View hand;
  
  
  public HandAnimation(HelpActivity activity, View hand)
  {
    this.activity = activity;
    handSize = activity.dpToPx(128);
    
    this.hand = hand;
    setStartOffset(200);
    setRepeatCount(Animation.INFINITE);
    setAnimationListener(new HandAnimationListener(this, activity));
  }

  protected void applyTransformation(float interpolatedTime, Transformation t)
  {
    super.applyTransformation(interpolatedTime, t);
    
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) hand.getLayoutParams();
    // With handSize 256 px and a 96 px wide hand, the margin runs from 0 to 160.
    params.leftMargin = (int) ((handSize - hand.getWidth())  * interpolatedTime);
    hand.setLayoutParams(params);
  }
}
