/*
 * Robolectric tests of the game screen. They drive it with synthetic touch events sent to the game
 * view and read its fields directly: arrows, score, gameOver, swipeDirection and timeLimit. A
 * swipe is a down, move and up from a fixed point. slide() then moves the main looper's clock on,
 * so the arrow animation ends and the queue advances before the next swipe. The round deadline is
 * a GameTimeoutTask, which the tests either let fire after a real sleep or run by hand to race it
 * against a release.
 */
package com.pridavik.swipethem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class SwipeActivityTest
{
  SwipeActivity activity;
  
  @Before
  public void setUp()
  {
    activity = Robolectric.buildActivity(SwipeActivity.class).setup().get();
  }
  
  void touch(int action, float x, float y)
  {
    // Down time and event time are the same, and the last argument is meta state 0.
    MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    activity.findViewById(R.id.game_view).dispatchTouchEvent(event);
  }
  
  /** Drags from the middle of the screen by (dx, dy) and releases. */
  void swipe(float dx, float dy)
  {
    // Offsets are added to this start point, so swipe(-100, 0) ends at (50, 200).
    touch(MotionEvent.ACTION_DOWN, 150, 200);
    touch(MotionEvent.ACTION_MOVE, 150 + dx, 200 + dy);
    touch(MotionEvent.ACTION_UP, 150 + dx, 200 + dy);
  }
  
  void swipe(Direction direction)
  {
    switch (direction)
    {
      case LEFT: swipe(-100, 0); break;
      case RIGHT: swipe(100, 0); break;
      case UP: swipe(0, -100); break;
      // Any other value drags 100 pixels down, since screen y grows downward.
      default: swipe(0, 100); break;
    }
  }
  
  /** Lets the 100 ms slide run to its end. */
  void slide()
  {
    // 300 ms of looper time is three times the 100 ms slide, so the slide has surely ended.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
  }
  
  @Test
  public void swipeTheWayTheArrowPointsScoresAndMovesTheQueue()
  {
    // Kept to check that the arrow that was next becomes the current one after one right swipe.
    Arrow next = activity.nextArrow;
    swipe(activity.currentArrow.direction);
    slide();
    
    assertEquals("1", ((TextView) activity.findViewById(R.id.score)).getText().toString());
    assertSame(next, activity.currentArrow);
    assertFalse(activity.gameOver);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
  
  @Test
  public void wrongSwipeEndsTheGame()
  {
    swipe(activity.currentArrow.direction);
    slide();
    // RIGHT when the arrow is LEFT, else LEFT, so this swipe always differs from the arrow.
    swipe(activity.currentArrow.direction == Direction.LEFT ? Direction.RIGHT : Direction.LEFT);
    
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
    // The score is 1 from the first, right swipe; the wrong swipe adds nothing.
    assertEquals("1", intent.getStringExtra("score"));
    assertFalse(intent.getBooleanExtra("timeout", true));
    assertTrue(activity.isFinishing());
  }
  
  @Test
  public void roundRunningOutEndsTheGame() throws Exception
  {
    swipe(activity.currentArrow.direction);
    slide();
    // The sleep is in real time, because a TimerTask runs on its own thread and not on the paused
    // looper. The extra 500 ms gives it time, and idle() then runs what it posted.
    Thread.sleep(activity.timeLimit + 500);
    shadowOf(Looper.getMainLooper()).idle();
    
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals("1", intent.getStringExtra("score"));
    assertTrue(intent.getBooleanExtra("timeout", false));
  }
  
  /** A deadline that fires just as a swipe is released ends the game at most once, and never after a point. */
  @Test
  public void deadlineRacingAReleaseIsDropped()
  {
    swipe(activity.currentArrow.direction);
    slide();
    // Made before the next swipe, so it stands for the deadline of the round that this swipe ends.
    TimerTask deadline = new GameTimeoutTask(activity);
    swipe(activity.currentArrow.direction);
    // Run by hand right after the release and before slide(), so it lands between the release and
    // the end of the slide.
    deadline.run();
    slide();
    assertFalse(activity.gameOver);
    assertNull(shadowOf(activity).getNextStartedActivity());
    
    deadline = new GameTimeoutTask(activity);
    swipe(activity.currentArrow.direction == Direction.LEFT ? Direction.RIGHT : Direction.LEFT);
    deadline.run();
    slide();
    // timeout false means the wrong swipe, not the deadline, ended the game.
    assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("timeout", true));
    // A second empty read shows the game was ended only once.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
  
  @Test
  public void tapsAndShortMovesDoNothingAndTheLargerOffsetDecides()
  {
    swipe(0, 0);
    // A move of 10 pixels on each axis must not count as a swipe either.
    swipe(10, -10);
    assertEquals(0, activity.score);
    assertFalse(activity.gameOver);
    
    touch(MotionEvent.ACTION_DOWN, 150, 200);
    // The offsets are -60 in x and +40 in y. Since 60 beats 40, the drag reads as LEFT before it
    // is even released.
    touch(MotionEvent.ACTION_MOVE, 90, 240);
    assertEquals(Direction.LEFT, activity.swipeDirection);
  }
  
  @Test
  public void timeLimitShrinksWithTheScoreDownTo750()
  {
    swipe(activity.currentArrow.direction);
    slide();
    // After one point the limit is 2000 ms.
    assertEquals(2000, activity.timeLimit);
    
    // Set by hand so that the next point makes 19, where the limit is already 750.
    activity.score = 18;
    swipe(activity.currentArrow.direction);
    slide();
    assertEquals(750, activity.timeLimit);
    
    // 29 plus one point still gives 750, so the limit stays at that floor.
    activity.score = 29;
    swipe(activity.currentArrow.direction);
    slide();
    assertEquals(750, activity.timeLimit);
  }
}
