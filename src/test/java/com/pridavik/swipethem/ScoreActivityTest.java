/*
 * Robolectric tests of the score screen, opened with the "score" and "timeout" extras, covering
 * its text, ads, leaderboard button and retry. The leaderboard tests run on the game-services
 * stubs, which keep sign-in and best scores in SharedPreferences, so a sign-in made by one
 * ScoreActivity is seen by the next one in the same test. Dialog answers go through answer(),
 * which clicks a button of the newest dialog and then drains the main looper, so posted work
 * finishes before the assertions.
 */
package com.pridavik.swipethem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest
{
  /**
   * The score goes in as a String extra. The timeout flag chooses whether the timeout notice
   * shows.
   */
  static ScoreActivity open(String score, boolean timeout)
  {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
        .putExtra("score", score).putExtra("timeout", timeout);
    return Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
  }
  
  /**
   * button is one of the DialogInterface.BUTTON_ constants. This throws if no dialog has been
   * shown yet.
   */
  static void answer(int button)
  {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
  
  @Test
  public void showsTheScoreTheTimeoutNoticeAndBothAds()
  {
    ScoreActivity activity = open("12", true);
    assertEquals("Score: 12", ((TextView) activity.findViewById(R.id.score)).getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.is_timeout).getVisibility());
    // Both banners must already be loading once setup() has returned.
    assertTrue(((AdView) activity.findViewById(R.id.top_ad)).isLoading());
    assertTrue(((AdView) activity.findViewById(R.id.bottom_ad)).isLoading());
    
    // A screen opened with timeout false hides the notice with GONE, not INVISIBLE.
    assertEquals(View.GONE, open("3", false).findViewById(R.id.is_timeout).getVisibility());
  }
  
  @Test
  public void leaderboardSignedOutAsksThenSignsInSubmitsAndOpens()
  {
    ScoreActivity activity = open("5", false);
    activity.findViewById(R.id.leaderboard).performClick();
    // Declining the sign-in question must start no activity for a result.
    answer(DialogInterface.BUTTON_NEGATIVE);
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
    
    activity.findViewById(R.id.leaderboard).performClick();
    answer(DialogInterface.BUTTON_POSITIVE);
    IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
    // The stub builds the board's "score" extra from the stored best, so reading 5 back proves the
    // score was submitted before the board was opened.
    assertEquals(100, board.requestCode);
    assertEquals(5L, board.intent.getLongExtra("score", -1));
    assertTrue(activity.getApiClient().isConnected());
  }
  
  @Test
  public void signedInScreenSubmitsAtOnceAndOpensTheBoardWithoutAsking()
  {
    // Signs in on a throwaway screen. The stub stores the flag in SharedPreferences, where the
    // next screen reads it.
    open("2", false).beginUserInitiatedSignIn();
    ScoreActivity activity = open("7", false);
    activity.findViewById(R.id.leaderboard).performClick();
    
    // No sign-in question is shown once the client is connected.
    assertNull(ShadowDialog.getLatestDialog());
    IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(100, board.requestCode);
    // The stub keeps the larger of the new and stored scores, so 7 wins over anything the first
    // screen's score of 2 could have left.
    assertEquals(7L, board.intent.getLongExtra("score", -1));
  }
  
  @Test
  public void retryStartsANewGame()
  {
    ScoreActivity activity = open("1", false);
    activity.findViewById(R.id.retry).performClick();
    assertEquals(SwipeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
