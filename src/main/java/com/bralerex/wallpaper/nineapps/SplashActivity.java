/*
 * Full-screen splash that loads an interstitial and then moves on. A Handler posts
 * SplashTimeoutRunnable to run 15000 ms (15 s) after onCreate, and SplashAdListener is attached to
 * the ad. openHome clears interstitialReady, starts HomeActivity and finishes the splash, so back
 * does not return to it.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

	InterstitialAd  interstitialAd;
	boolean interstitialReady = false;

	
	
	final void openHome()
	{
		interstitialReady = false;
		this.startActivity(new Intent(this,HomeActivity.class));
		this.finish();
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		
		setContentView(R.layout.activity_splash);

		new Handler().postDelayed(new SplashTimeoutRunnable(this), 15000L);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstial_ad_unit));

		AdRequest interstitialAdRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(interstitialAdRequest);

		interstitialReady = true;
		interstitialAd.setAdListener(new SplashAdListener(this) );
	}
	
	

}
