/*
 * Shows a game's result from the "score" string extra and the "timeout" flag that
 * SwipeActivity.finishGame puts in the intent. It submits the score to the leaderboard when game
 * services are already connected, and loads two banner ads on each start. After the player signs
 * in from the leaderboard dialog, onConnected submits the score and then opens the leaderboard.
 */
package com.pridavik.swipethem;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class ScoreActivity extends BaseGameActivity implements GoogleApiClient.ConnectionCallbacks
{
  
  @Override
  public void onConnectionSuspended(int cause)
  {
    Log.d("ScoreActivity", "onConnectionSuspended");
    
  }
  
  @Override
  public void onConnected(Bundle connectionHint)
  {
    // The score arrives as a string, so it is parsed back to a long before submitting. The
    // leaderboard opens with request code 100, as it does from the leaderboard button.
    Games.Leaderboards.submitScore(getApiClient(), "CgkIlYSvuZkUEAIQBg", Long.valueOf(getIntent().getStringExtra("score")));
    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
        "CgkIlYSvuZkUEAIQBg"), 100);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_score);
    
    // The score is submitted here only when the player is signed in; otherwise the helper is told
    // not to sign in by itself on start.
    if (getApiClient().isConnected())
    {
      Games.Leaderboards.submitScore(getApiClient(), "CgkIlYSvuZkUEAIQBg", Long.valueOf(getIntent().getStringExtra("score")));
    }
    else
    {
      getGameHelper().setConnectOnStart(false);
    }
    
    findViewById(R.id.leaderboard).setOnClickListener(new LeaderboardClickListener(this));
    findViewById(R.id.retry).setOnClickListener(new RetryClickListener(this));
    
    // The timeout notice shows only when the game ended because time ran out, not on a wrong
    // swipe.
    findViewById(R.id.is_timeout).setVisibility(
        getIntent().getBooleanExtra("timeout", false) ? View.VISIBLE
            : View.GONE);
    
    ((TextView) findViewById(R.id.score)).setText(String.format(getString(R.string.score), getIntent()
        .getStringExtra("score")));
    
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    AdView mAdView = (AdView) findViewById(R.id.top_ad);
    mAdView.loadAd(new AdRequest.Builder().build());
    
    mAdView = (AdView) findViewById(R.id.bottom_ad);
    mAdView.loadAd(new AdRequest.Builder().build());
    
  }

}
