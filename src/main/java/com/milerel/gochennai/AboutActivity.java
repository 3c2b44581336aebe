/*
 * Displays the about layout and nothing else; it keeps no state and reads no intent extras.
 */
package com.milerel.gochennai;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and version; opened from the About Us menu item.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}

}
