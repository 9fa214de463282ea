/*
 * Resets the hand's left margin to 0 when the endless hand animation starts and each time it
 * repeats. Each pass therefore begins at the left instead of where the last frame left it; the end
 * callback does nothing.
 */
package com.pridavik.swipethem;

import android.view.animation.Animation;
import android.widget.LinearLayout;

class HandAnimationListener implements Animation.AnimationListener
{
  final HandAnimation animation;
  final HelpActivity activity;
  
  HandAnimationListener(HandAnimation animation, HelpActivity activity)
  {
    this.animation = animation;
    this.activity = activity;
  }
  
  @Override
  public void onAnimationEnd(Animation animation)
  {
    
  }

  @Override
  public void onAnimationRepeat(Animation animation)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.animation.hand.getLayoutParams();
    params.leftMargin = 0;
    this.animation.hand.setLayoutParams(params);
  }

  @Override
  public void onAnimationStart(Animation animation)
  {    
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.animation.hand.getLayoutParams();
    params.leftMargin = 0;
    this.animation.hand.setLayoutParams(params);
  }
}
