/*
 * Stand-in for the game-services sign-in base activity, which no registry here serves. It signs the
 * player in with no account or network and keeps that in the app's SharedPreferences, as a phone
 * keeps the signed-in account.
 */
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public abstract class a extends Activity
{
  private final Client client = new Client(this);
  private final Helper helper = new Helper();
  
  /** Sign-in failed. */
  public abstract void a();
  
  /** Sign-in succeeded. */
  public abstract void w_();
  
  public Client h()
  {
    return client;
  }
  
  public Helper g()
  {
    return helper;
  }
  
  /** The sign-in that the player asked for. */
  public void i()
  {
    getSharedPreferences("games", 0).edit().putBoolean("signed_in", true).apply();
    w_();
    for (GoogleApiClient.ConnectionCallbacks callbacks : client.callbacks)
    {
      callbacks.onConnected(null);
    }
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    if (helper.signInOnStart)
    {
      i();
    }
  }
  
  /** The game-services client: it tells whether the player is signed in. */
  public static class Client extends ContextWrapper
  {
    final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<GoogleApiClient.ConnectionCallbacks>();
    
    Client(Context context)
    {
      super(context);
    }
    
    public boolean c()
    {
      return getSharedPreferences("games", 0).getBoolean("signed_in", false);
    }
    
    public void a(GoogleApiClient.ConnectionCallbacks callbacks)
    {
      this.callbacks.add(callbacks);
    }
  }
  
  /** The sign-in helper: whether it signs in by itself on start. */
  public static class Helper
  {
    boolean signInOnStart = true;
    
    public void c(boolean signInOnStart)
    {
      this.signInOnStart = signInOnStart;
    }
  }
}
