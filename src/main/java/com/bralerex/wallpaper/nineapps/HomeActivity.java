/*
 * Start screen with two buttons that lead to WallpaperListActivity and FolderActivity. onCreate
 * loads a banner and an interstitial from the Google Mobile Ads library, publishes itself and two
 * typefaces through static fields and attaches a listener to each button. openWallpapers shows the
 * interstitial instead of the list whenever the ad has loaded.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends Activity {

	String logTag = "HomeActivity ::";

	/**
	 * Static fields loaded from assets each time onCreate runs.
	 */
	public static Typeface primaryTypeface, secondaryTypeface;

	RelativeLayout startLayout;
	RelativeLayout folderLayout;
	


	public static Activity activity;

	// Admob AD
	AdView adView;
	AdRequest mainAdRequest, interstitialAdRequest;
	private InterstitialAd interstitialAd;


	private void loadAds() {
		// main_adView comes from activity_home, so loadAds must follow setContentView.
		adView = (AdView) findViewById(R.id.main_adView);
		mainAdRequest = new AdRequest.Builder()
				.build();

		adView.loadAd(mainAdRequest);
		interstitialAd = new InterstitialAd(this);
		// The interstitial unit id is read from string resources before the ad is loaded.
		interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstial_ad_unit));

		interstitialAdRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(interstitialAdRequest);

		interstitialAd.setAdListener(new HomeAdListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		
		this.loadAds();
		activity = this;
		primaryTypeface = Typeface.createFromAsset(getAssets(), Constants.PRIMARY_FONT_PATH);
		secondaryTypeface = Typeface.createFromAsset(getAssets(), Constants.SECONDARY_FONT_PATH);

		startLayout = (RelativeLayout) findViewById(R.id.btstart);
		startLayout.setOnClickListener(new HomeStartClickListener(this));

		folderLayout = (RelativeLayout) findViewById(R.id.btfolder);
		folderLayout.setOnClickListener(new HomeFolderClickListener(this));

	
		}
		catch (Exception e) {
		}
	}

	/**
	 * Starts FolderActivity without finishing this screen, so back returns here.
	 */
	protected void openFolder() {
		Intent i = new Intent(this, FolderActivity.class);
		startActivity(i);	
	}

	/**
	 * When interstitialAd.isLoaded() is true, only interstitialAd.show() runs here and the list is
	 * not opened directly.
	 */
	protected void openWallpapers() {
		// isLoaded stays false until loading completes, so an early tap opens the list directly.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();			
		} else {
			Intent i = new Intent(this, WallpaperListActivity.class);
			startActivity(i);
		}
	}


	

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
