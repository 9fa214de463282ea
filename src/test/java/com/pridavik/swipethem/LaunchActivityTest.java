/*
 * Robolectric tests of the launch screen: each builds an activity through its whole lifecycle with
 * setup(), then reads from its shadow the next Intent it started to see which screen it opened. In
 * the help test, what the first launch and the help screen do is still there when the second
 * LaunchActivity is built, so the order of its steps matters.
 */
package com.pridavik.swipethem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest
{
  /**
   * Takes the next started Intent off the shadow's queue, so each call uses one up. Gives null
   * when nothing was started, else the class name of the started component.
   */
  static String nextStarted(Activity activity)
  {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }
  
  @Test
  public void helpOpensByItselfOnlyOnTheFirstStart()
  {
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    assertEquals(HelpActivity.class.getName(), nextStarted(launch));
    // The second launch comes after help has been shown once, and it must open nothing by itself.
    Robolectric.buildActivity(HelpActivity.class).setup();
    
    launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    assertNull(nextStarted(launch));
    launch.findViewById(R.id.help).performClick();
    assertEquals(HelpActivity.class.getName(), nextStarted(launch));
  }
  
  @Test
  public void okClosesHelp()
  {
    HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
    // Runs the hands' animation for a while.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    help.findViewById(R.id.ok).performClick();
    assertTrue(help.isFinishing());
  }
  
  @Test
  public void startOpensTheGameAndFinishesTheLaunchScreen()
  {
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    nextStarted(launch); // the first start's help
    // The help Intent was taken off the queue above, so the next Intent read is the one this click
    // starts.
    launch.findViewById(R.id.start).performClick();
    assertEquals(SwipeActivity.class.getName(), nextStarted(launch));
    assertTrue(launch.isFinishing());
  }
}
