/*
 * Swipe and arrow directions; NONE means no swipe has been recognized yet.
 */
package com.pridavik.swipethem;

public enum Direction
{
  NONE, LEFT, RIGHT, UP, DOWN
}
