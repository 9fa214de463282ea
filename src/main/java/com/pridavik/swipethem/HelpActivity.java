/*
 * Shows the help screen and records in preferences that help was shown. It also shows the second
 * arrow image turned upside down and starts two endless 700 ms hand animations.
 */
package com.pridavik.swipethem;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageView;

public class HelpActivity extends Activity
{
    
    public int dpToPx(int DP)
    {
        // Density is scaled against the 160 dpi baseline and truncated, so 128 dp at 320 dpi is
        // 256 px.
        float scale = getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (scale * DP);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        
        findViewById(R.id.ok).setOnClickListener(new FinishClickListener(this));
        
        // LaunchActivity checks only that the "shown" key exists in the "help" preferences, so
        // writing it here stops help from opening by itself on later launches.
        SharedPreferences.Editor editor = getSharedPreferences("help", MODE_PRIVATE).edit();
        editor.putBoolean("shown", true);
        editor.apply();
        
        ImageView arrow2 = (ImageView) findViewById(R.id.arrow2);
        
        Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.arrow2);
        
        Matrix matrix = new Matrix();
        // A 180 degree turn makes the picture point the other way; the filter flag smooths the
        // result.
        matrix.postRotate(180);
        
        arrow2.setImageBitmap(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true));
        
        ImageView hand1 = (ImageView) findViewById(R.id.hand1);
        Animation animation1 = new HandAnimation(this, hand1);
        animation1.setDuration(700);
        hand1.startAnimation(animation1);
        
        ImageView hand2 = (ImageView) findViewById(R.id.hand2);
        Animation animation2 = new HandAnimation(this, hand2);
        animation2.setDuration(700);
        hand2.startAnimation(animation2);
        
    }
}
