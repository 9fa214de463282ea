/*
 * Runs the swipe game. initGame puts three arrows in the arrows row (child 2 current, child 1
 * next, child 0 following) and hands touches to SwipeTouchListener. That listener and
 * ArrowCycleListener share this activity's touch state, score, time limit and timer. finishGame
 * ends play by opening ScoreActivity. Pausing drops the timer, and resuming arms a new deadline
 * once a point is scored.
 */
package com.pridavik.swipethem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;

public class SwipeActivity extends Activity
{
  /**
   * Starting round limit in milliseconds, and the base of ArrowCycleListener's shrinking formula.
   */
  static int    initialDelay  = 2000;
  /**
   * A swipe is recognized once the finger moves more than the view width divided by this on an
   * axis.
   */
  static int    swipeDivisor  = 12;
  boolean       touching;
  float         downX, downY;
  Direction     swipeDirection;
  boolean       gameOver;
  Arrow         currentArrow;
  Arrow         nextArrow;
  Arrow         followingArrow;
  TextView      scoreView;
  
  Timer         timer         = null;
  
  int           score         = 0;
  int           timeLimit     = initialDelay;
  
  private boolean initialized = false;
  
  void finishGame(boolean timeout)
  {
    // gameOver is set first, so timeout tasks already queued on the main thread, and later swipes,
    // see the game as ended.
    gameOver = true;
    if (timer != null)
    {
      timer.cancel();
      timer = null;
    }
    
    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(
        new long[] { 0, 200, 100, 200, 100 }, -1);
    
    Intent intent = new Intent(this, ScoreActivity.class);
    intent.putExtra("score", score + "");
    intent.putExtra("timeout", timeout);
    startActivity(intent);
    finish();
  }
  
  private void startTimer()
  {
    // After onCreate the timer from initGame is still set, so the first resume does nothing here;
    // only a resume after stopTimer builds a new one.
    if (timer == null)
    {
      timer = new Timer();
      // No deadline is armed before the first point, matching a new game, where initGame's timer
      // has no task.
      if (score > 0)
      {
        timer.schedule(new GameTimeoutTask(this), timeLimit);
      }
    }
  }
  
  private void stopTimer()
  {
    if (timer != null)
    {
      timer.cancel();
      timer = null;
    }
  }
  
  public int dpToPx(int DP)
  {
    float scale = getResources().getDisplayMetrics().densityDpi / 160f;
    return (int) (scale * DP);
  }
  
  synchronized void initGame()
  {
    if (!initialized)
    {
      initialized = true;
      
      View gameView = findViewById(R.id.game_view);
      scoreView = (TextView) findViewById(R.id.score);
      timer = new Timer();
      
      currentArrow = Arrow.randomArrow();
      nextArrow = Arrow.randomArrow();
      followingArrow = Arrow.randomArrow();
      
      final int arrowSize = dpToPx(128);
      
      final LinearLayout layout = (LinearLayout) findViewById(R.id.arrows);
      
      ((ImageView) layout.getChildAt(2)).setImageBitmap(currentArrow
          .renderBitmap(getApplicationContext()));
      
      ((ImageView) layout.getChildAt(1)).setImageBitmap(nextArrow
          .renderBitmap(getApplicationContext()));
      
      ((ImageView) layout.getChildAt(0)).setImageBitmap(followingArrow
          .renderBitmap(getApplicationContext()));
      
      Animation animation = new ArrowFadeAnimation(this, 0.5f, 1.0f, arrowSize, layout);
      animation.setDuration(100);
      animation.setAnimationListener(new ArrowCycleListener(this, arrowSize, layout));
      
      gameView.setOnTouchListener(new SwipeTouchListener(this, layout, animation));
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_swipe);
    
    initGame();
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    stopTimer();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    startTimer();
  }
}
