/*
 * Waits DELAY_MS on the main looper, then starts the MainActivity of the app's own package and
 * finishes itself, so Back does not return to the splash.
 */
package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows the splash, its window background from the manifest theme, then opens the app's MainActivity.
 */
public class SplashActivity extends Activity {

	private static final int DELAY_MS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				// The class is named by a string under getPackageName(), so startActivity throws
				// if no such activity is declared in the manifest.
				intent.setClassName(SplashActivity.this, getPackageName() + ".MainActivity");
				startActivity(intent);
				finish();
			}
		}, DELAY_MS);
	}
}
