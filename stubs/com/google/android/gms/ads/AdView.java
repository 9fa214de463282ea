/*
 * Stand-in for the ad banner, which no registry here serves. With no ad network, a request shows a
 * plain placeholder banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public void a(d_2.Request request)
  {
    setBackgroundColor(Color.LTGRAY);
  }
}
