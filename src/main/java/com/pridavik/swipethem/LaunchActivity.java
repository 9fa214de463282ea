/*
 * Start screen that opens help on first launch, sends the Help and Start buttons to their screens,
 * and fades the Start button in over 500 ms.
 */
package com.pridavik.swipethem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class LaunchActivity extends Activity
{

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    if (!getSharedPreferences("help", MODE_PRIVATE).contains("shown"))
    {
      // Help opens on top while this screen still builds its own content, so finishing help
      // returns here.
      startActivity(new Intent(getApplicationContext(), HelpActivity.class));
    }
    
    setContentView(R.layout.activity_launch);
    
    findViewById(R.id.help).setOnClickListener(new OpenHelpClickListener(this));
    findViewById(R.id.start).setOnClickListener(new StartClickListener(this));
    
    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
    animation.setDuration(500);
    findViewById(R.id.start).startAnimation(animation);
  }
  
}
