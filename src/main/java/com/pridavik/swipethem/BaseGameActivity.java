/*
 * Game-services activity base whose sign-in success and failure callbacks do nothing.
 */
package com.pridavik.swipethem;

public class BaseGameActivity extends com.google.example.games.basegameutils.BaseGameActivity
{

  @Override
  public void onSignInFailed()
  {
  }

  @Override
  public void onSignInSucceeded()
  {
  }
  
}
