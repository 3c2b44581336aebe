/*
 * Shows a splash screen that plays a zoom animation on one image and a move animation on another,
 * then opens GoSplashActivity once the zoom animation ends. The end of the zoom animation is the
 * only thing here that leaves the screen. onPause stops both animations.
 */
package com.milerel.gochennai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashActivity extends Activity {
  
  Animation fade1,fade2;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.splash);
        
        // load the animation
        
        ImageView zoomImage = (ImageView) findViewById(R.id.imageView1);
        Animation  zoomAnimation = AnimationUtils.loadAnimation(this,
                R.drawable.zoom1);

       
        zoomImage.startAnimation(zoomAnimation);
        // A view with an animation attached is still drawn while that animation runs, so hiding it
        // here shows the image only during the animation and leaves it hidden afterwards.
        zoomImage.setVisibility(View.INVISIBLE);
        
      
        
        ImageView moveImage = (ImageView) findViewById(R.id.imageView2);
        moveImage.setVisibility(View.INVISIBLE);
        Animation  moveAnimation = AnimationUtils.loadAnimation(this,
                R.drawable.move1);


         moveImage.startAnimation(moveAnimation);
        
        // The listener can be attached after startAnimation because the animation begins on the
        // next drawn frame, not inside that call.
        zoomAnimation.setAnimationListener( new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                     
               	  
                long duration = animation.getDuration();
                Log.d("duration is....", Long.toString(duration));
              
       		           		    	   		
       		    Intent intent = new Intent(SplashActivity.this, GoSplashActivity.class);
       		    intent.putExtra("RSH", "splash");
       		    startActivity(intent);
       		    // finish removes the splash from the back stack, so pressing back in the next
       		    // screen does not return here.
       		    finish();            
            }
             
        });
        Log.d("-------Animation End-----------", "AnimationEnd");
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        ImageView zoomImage = (ImageView) findViewById(R.id.imageView1);
        zoomImage.clearAnimation();
        ImageView moveImage = (ImageView) findViewById(R.id.imageView2);
        moveImage.clearAnimation();    
    }
    
  
}
