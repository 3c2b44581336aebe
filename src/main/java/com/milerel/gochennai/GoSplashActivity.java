/*
 * Shows a splash screen built from two chained fades and then hands over to the search screen.
 * When the image fade starts, the footer fade starts too. When the footer fade ends,
 * SearchBusActivity opens and the splash finishes. Pausing stops both fades.
 */
package com.milerel.gochennai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class GoSplashActivity extends Activity{

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gosplash);
		// load the animation
		Animation startAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		// Declared final because the image animation's listener below refers to it.
		final Animation startAnimation2 = AnimationUtils.loadAnimation(this,
				R.anim.fade_in2);

		final TextView textFooter = (TextView) findViewById(R.id.gotextfooter);

		// set listener to animation
		startAnimation
				.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationEnd(Animation animation) {

					}

					public void onAnimationRepeat(Animation animation) {

					}

					public void onAnimationStart(Animation animation) {
						// Starting here, not in onAnimationEnd, makes the footer fade run
						// alongside the image fade rather than after it.
						textFooter.startAnimation(startAnimation2);
					}
				});

		startAnimation2
				.setAnimationListener(new Animation.AnimationListener() {
					

					public void onAnimationStart(Animation arg0) {
						
					}

					
					public void onAnimationRepeat(Animation arg0) {
						
					}

					
					public void onAnimationEnd(Animation arg0) {
						
						Intent intent = new Intent(GoSplashActivity.this,
								SearchBusActivity.class);
						intent.putExtra("RSH", "splash");
						startActivity(intent);
						// Finishing removes the splash from the back stack, so it is never shown
						// again in this task.
						finish();
					}
				});
		final ImageView colorImage = (ImageView) findViewById(R.id.imageView2);

		// This call starts the whole chain that ends by opening the search screen.
		colorImage.startAnimation(startAnimation);
		

	}

	@Override
	protected void onPause() {
		super.onPause();
		ImageView colorImage = (ImageView) findViewById(R.id.imageView2);
		colorImage.clearAnimation();

		TextView textFooter = (TextView) findViewById(R.id.gotextfooter);
		textFooter.clearAnimation();
	}
	
}
