/*
 * Animates the shift of the three arrow views: besides fading the view it runs on, it rebuilds
 * each view's layout parameters every frame from the interpolated time.
 */
package com.pridavik.swipethem;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

@SuppressLint("NewApi")
class ArrowFadeAnimation extends AlphaAnimation
{
  final SwipeActivity activity;
  final int arrowSize;
  final LinearLayout layout;
  
  ArrowFadeAnimation(SwipeActivity activity, float alpha1, float alpha2, int arrowSize, LinearLayout layout)
  {
    super(alpha1, alpha2);
    this.activity = activity;
    this.arrowSize = arrowSize;
    this.layout = layout;
  }
  
  protected void applyTransformation(float interpolatedTime, Transformation t)
  {
    super.applyTransformation(interpolatedTime, t);
    
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
        (int) (arrowSize * 0.625f),
        (int) (arrowSize * 0.625f));
    
    // With arrowSize 256 at half time, the top view's margin is -80, the middle view is 208 px and
    // the bottom view's margin is -128. So the top arrow slides in, the next grows to full size,
    // and the current slides out below.
    params1.topMargin = (int) (0f - (arrowSize * 0.625f) * (1 - interpolatedTime));
    
    layout.getChildAt(0).setLayoutParams(params1);
    
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
      layout.getChildAt(0).setAlpha(127f);
    else
      layout.getChildAt(0).setAlpha(0.5f);
    
    int topSize = (int) ((arrowSize * 0.625f) + (arrowSize - (arrowSize * 0.625f)) * interpolatedTime);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
        topSize,
        topSize);
    
    layout.getChildAt(1).setLayoutParams(params2);
    
    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
        arrowSize,
        arrowSize);
    
    params3.bottomMargin = (int) (0f - arrowSize * interpolatedTime);
    
    layout.getChildAt(2).setLayoutParams(params3);
    
  }
}
