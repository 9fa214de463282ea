/*
 * Represents one arrow as a direction plus a flipped flag, which picks one of two drawables. The
 * arrow is drawn once into a cached 128 by 128 pixel bitmap turned to face its direction.
 * randomArrow makes the arrows the game shows, and isDirection checks a swipe against one. recycle
 * frees the cached bitmap, so renderBitmap must have run first.
 */
package com.pridavik.swipethem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Arrow
{
  Paint                     paint;
  private Bitmap            cachedBitmap = null;
  public final Direction    direction;
  public final boolean      flipped;
  
  public Arrow(Direction direction, boolean flipped)
  {
    this.direction = direction;
    this.flipped = flipped;
  }
  
  public static Arrow randomArrow()
  {
    Direction direction;
    // Math.random() is below 1, so the cast gives 0 to 3 and the default case is never reached.
    switch ((int) (Math.random() * 4))
    {
      case 0:
        direction = Direction.LEFT;
        break;
      case 1:
        direction = Direction.RIGHT;
        break;
      case 2:
        direction = Direction.UP;
        break;
      case 3:
        direction = Direction.DOWN;
        break;
      default:
        direction = Direction.LEFT;
        break;
    }
    
    return new Arrow(direction, Math.random() > 0.5);
  }
  
  public Bitmap renderBitmap(Context context)
  {
    if (cachedBitmap != null)
    {
      return cachedBitmap;
    }
    
    if (paint == null)
    {
      paint = new Paint();
      paint.setAntiAlias(true);
    }
    
    Bitmap arrowBitmap = BitmapFactory.decodeResource(context
        .getResources(), (flipped ? R.drawable.arrow : R.drawable.arrow2));
    cachedBitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(cachedBitmap);
    int degrees = 0;
    canvas.save();
    // A flipped arrow uses the other drawable and always turns a half turn more: LEFT is 0 degrees
    // unflipped and 180 flipped, UP is 90 unflipped and 270 flipped.
    switch (direction)
    {
      case LEFT:
        degrees = (flipped ? 180 : 0);
        break;
      case RIGHT:
        degrees = (flipped ? 0 : 180);
        break;
      case UP:
        degrees = (flipped ? 270 : 90);
        break;
      case DOWN:
        degrees = (flipped ? 90 : 270);
        break;
    }
    
    // The canvas turns about its center, 64 by 64. The source is then scaled into a 108 pixel
    // square offset by 10, which leaves a 10 pixel border on each side.
    canvas.rotate(degrees, canvas.getWidth() / 2, canvas.getHeight() / 2);
    canvas.translate(10, 10);
    canvas.drawBitmap(arrowBitmap, new Rect(0, 0, arrowBitmap.getWidth(), arrowBitmap.getHeight()), new Rect(0, 0, 128 - 20, 128 - 20), paint);
    arrowBitmap.recycle();
    canvas.restore();
    
    return cachedBitmap;
  }
  
  public boolean isDirection(Direction direction)
  {
    return this.direction == direction;
  }
  
  public void recycle()
  {
    cachedBitmap.recycle();
  }
}
