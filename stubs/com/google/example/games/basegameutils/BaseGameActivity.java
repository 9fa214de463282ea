/*
 * Stand-in for the game-services sign-in base activity, which no registry here serves. It signs the
 * player in with no account or network and keeps that in the app's SharedPreferences, as a phone
 * keeps the signed-in account.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGameActivity extends Activity
{
  private final Client client = new Client(this);
  private final GameHelper helper = new GameHelper();
  
  public abstract void onSignInFailed();
  
  public abstract void onSignInSucceeded();
  
  public Client getApiClient()
  {
    return client;
  }
  
  public GameHelper getGameHelper()
  {
    return helper;
  }
  
  /** The sign-in that the player asked for. */
  public void beginUserInitiatedSignIn()
  {
    // Signs in at once, with no account or network, unlike the real helper, which connects
    // asynchronously and can fail.
    getSharedPreferences("games", MODE_PRIVATE).edit().putBoolean("signed_in", true).apply();
    onSignInSucceeded();
    for (GoogleApiClient.ConnectionCallbacks callbacks : client.callbacks)
    {
      callbacks.onConnected(null);
    }
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    if (helper.connectOnStart)
    {
      // Here every start signs in while connectOnStart is true, so onSignInFailed is never called.
      beginUserInitiatedSignIn();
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
    
    public boolean isConnected()
    {
      return getSharedPreferences("games", MODE_PRIVATE).getBoolean("signed_in", false);
    }
    
    public void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks)
    {
      this.callbacks.add(callbacks);
    }
  }
  
  /** The sign-in helper: whether it signs in by itself on start. */
  public static class GameHelper
  {
    boolean connectOnStart = true;
    
    public void setConnectOnStart(boolean connectOnStart)
    {
      this.connectOnStart = connectOnStart;
    }
  }
}
