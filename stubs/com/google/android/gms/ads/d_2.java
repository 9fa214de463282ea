/*
 * Stand-in for the ad request builder, which no registry here serves.
 */
package com.google.android.gms.ads;

public class d_2
{
  public Request a()
  {
    return new Request();
  }
  
  /** An ad request; the stand-in's banner needs nothing from it. */
  public static class Request
  {
  }
}
