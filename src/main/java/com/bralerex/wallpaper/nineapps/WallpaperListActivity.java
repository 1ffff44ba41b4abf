/*
 * Grid of 25 bundled thumbnails; opening one leads to FinalActivity showing the full image at the
 * same index. onCreate loads a banner and an interstitial, builds the grid over wallpaperResIds,
 * attaches WallpaperItemClickListener, then sets up the image loader and display options.
 * openFinalActivity reads selectedPosition rather than taking it as a parameter, so that field
 * must hold the tapped index before onWallpaperClicked runs.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;

public class WallpaperListActivity extends Activity {

	/**
	 * Assigned in onCreate before the adapter is built, so the adapter gets this instance.
	 */
	public static Activity activity;

	/**
	 * Starts at 0, which opens the first wallpaper.
	 */
	int selectedPosition = 0;
	
	private InterstitialAd interstitialAd;
	private BannerAdView bannerAd;

	GridView gridView;
	WallpaperGridAdapter adapter;

	DisplayImageOptions displayOptions;
	protected ImageLoader imageLoader;
	
	private void loadAds() {
		Context mContext = this.getApplicationContext();
		String unionBannerAdUnitId = mContext.getString(R.string.union_Banner);

		bannerAd = (BannerAdView) findViewById(R.id.adView);
		AdRequest request = AdRequest.newBuilder()
				.pub(unionBannerAdUnitId)
				.build();

		bannerAd.loadAd(request);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new WallpaperListAdListener(this));

		String unionInterstitialAdUnitId = mContext.getString(R.string.union_Interstitial);

		request = AdRequest.newBuilder()
				 .pub(unionInterstitialAdUnitId)
				.build();

		// Load a new Interstitial Ad.
		interstitialAd.loadAd(request);
		interstitialAd.show();
	}

	
	
	

	/**
	 * Thumbnail drawables; entry i pairs with entry i of FinalActivity.wallpaperResIds because the
	 * index is sent unchanged, and both arrays hold 25 entries.
	 */
	int[] wallpaperResIds = { R.drawable.bgs1, R.drawable.bgs2, R.drawable.bgs3, R.drawable.bgs4, R.drawable.bgs5, R.drawable.bgs6, R.drawable.bgs7, R.drawable.bgs8, R.drawable.bgs9, R.drawable.bgs10, R.drawable.bgs11, R.drawable.bgs12, R.drawable.bgs13, R.drawable.bgs14, R.drawable.bgs15, R.drawable.bgs16, R.drawable.bgs17, R.drawable.bgs18, R.drawable.bgs19, R.drawable.bgs20, R.drawable.bgs21, R.drawable.bgs22, R.drawable.bgs23, R.drawable.bgs24, R.drawable.bgs25 };

	protected void onWallpaperClicked() {
		openFinalActivity();
	}

	protected void openFinalActivity() {

		Intent i = new Intent(this, FinalActivity.class);

		// These extra keys match what FinalActivity.onCreate reads: "position" as an int and
		// "name" as a string.
		i.putExtra("position", selectedPosition);
		i.putExtra("name", "Arbic Design");

		this.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_wallpaper_list);
		
		this.loadAds();

		activity = this;

		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new WallpaperGridAdapter(this, activity, wallpaperResIds);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new WallpaperItemClickListener(this));

		// The loader is set up after the grid adapter has already been attached.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this
				.getApplicationContext()));

		// The loader drawable shows while loading, for an empty URI and on failure. RGB_565 uses 2
		// bytes per pixel instead of 4, so a 480x800 image takes 768,000 bytes rather than
		// 1,536,000.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loader)
				.showImageForEmptyUri(R.drawable.loader)
				.showImageOnFail(R.drawable.loader).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
