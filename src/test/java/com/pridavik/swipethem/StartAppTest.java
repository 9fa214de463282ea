/*
 * Looks up the package's launch Intent, loads by reflection the class its component names, and
 * builds that activity with the Intent. The test therefore follows the manifest instead of naming
 * LaunchActivity up front.
 */
package com.pridavik.swipethem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the phone's launcher does: the manifest's launch intent names the
 * activity, which comes up with its Start and Help buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest
{
  @Test
  public void launcherStartsTheLaunchScreen() throws Exception
  {
    // getLaunchIntentForPackage returns null when no activity in the package is declared for the
    // launcher, and the next line would then throw.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.pridavik.swipethem");
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    
    // The class is checked only after it is built, so a manifest that names another activity fails
    // here.
    assertTrue(activity instanceof LaunchActivity);
    assertEquals("Start", ((Button) activity.findViewById(R.id.start)).getText().toString());
    assertEquals("Help", ((Button) activity.findViewById(R.id.help)).getText().toString());
    // isShown() also needs every ancestor to be visible and attached, which setup() provides.
    assertTrue(activity.findViewById(R.id.start).isShown());
  }
}
