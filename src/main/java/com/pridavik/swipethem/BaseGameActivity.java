package com.pridavik.swipethem;

/**
 * Empty bodies for the two callbacks the base class requires, so subclasses override only what
 * they need.
 */
public class BaseGameActivity extends com.google.b.a.a.a
{

  @Override
  public void a()
  {
  }

  @Override
  public void w_()
  {
  }
  
}
