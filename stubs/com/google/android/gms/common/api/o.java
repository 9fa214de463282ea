/*
 * Stand-in for the game-services connection callbacks, which no registry here serves.
 */
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface o
{
  /** Connected. */
  void a(Bundle connectionHint);
  
  /** Connection suspended. */
  void a(int cause);
}
