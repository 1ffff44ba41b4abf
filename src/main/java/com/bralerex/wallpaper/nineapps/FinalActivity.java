/*
 * Shows one bundled wallpaper, picked by the "position" extra, and lets the user save it, share
 * it, set it as the wallpaper or go home; each button uses a small listener class that calls back
 * into this activity. onCreate measures the display into the static screen size, picks the image
 * directory on external storage or in a private app dir, decodes previewBitmap once and wires the
 * listeners. Saving and the newer share path both go through saveImage, which leaves savedFile and
 * savedUri behind for the share intent. Going home sets homeRequested and shows the interstitial,
 * and FinalAdListener opens home when that ad closes; if no ad object exists, openHome runs at
 * once.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FinalActivity extends Activity {

	/**
	 * Defaults used until onCreate overwrites both with the display metrics; setWallpaper scales
	 * to these values, and they are shared by every instance.
	 */
	public static int screenWidth = 640;
	public static int screenHeight = 960;

	/**
	 * True when external storage reported MEDIA_MOUNTED during onCreate; it decides where imageDir
	 * points.
	 */
	boolean storageMounted;

	WallpaperManager wallpaperManager;

	String name;
	/**
	 * Index into wallpaperResIds taken from the launching intent, 0 when absent; any value outside
	 * 0..24 makes the array lookups throw.
	 */
	int position;

	/**
	 * Points at the most recently created instance, assigned in onCreate.
	 */
	public static Activity activity;

	ImageView mainImage;

	/**
	 * Decoded once in onCreate from the chosen resource; the save and set-wallpaper buttons both
	 * use it.
	 */
	Bitmap previewBitmap;

	/**
	 * The bitmap last handed to saveImage or to the share intent.
	 */
	Bitmap selectedBitmap;

	RelativeLayout saveLayout;
	RelativeLayout shareLayout;
	RelativeLayout homeLayout;
	RelativeLayout setWallpaperLayout;

	/**
	 * Set by showInterstitial, so only the close of the ad that home asked for opens home.
	 */
	boolean homeRequested;

	File imageDir;
	/**
	 * Written by saveImage and read by shareImage, so a share on API 21+ always uses the file
	 * saved just before it.
	 */
	File savedFile;
	Uri savedUri;
	
	/**
	 * 25 full-size drawables, looked up by the grid index that WallpaperListActivity sends
	 * unchanged.
	 */
	int[] wallpaperResIds = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg25 };

	/**
	 * Writes a PNG named from the current time, e.g. "Picture_<millis>.png" under path, and keeps
	 * savedFile and savedUri for sharing. IO failures are printed and return false.
	 */
	final boolean saveImage(String path, int quality, Bitmap image) {
		try {
			// The whole PNG is compressed into memory first and then written to the file in a
			// single call.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The name comes from the current milliseconds, so saves made at different times get
			// different names.
			String name = "Picture_" + System.currentTimeMillis() + ".png";
			savedFile = new File(path, name);
			savedUri = Uri.fromFile(savedFile);

			savedFile.createNewFile();
			FileOutputStream fo = new FileOutputStream(savedFile, true);
			try {
				image.compress(Bitmap.CompressFormat.PNG, 40, bytes);
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}

			// The broadcast asks the media scanner to index the new file so gallery apps can list
			// it.
			mediaScanIntent.setData(savedUri);
			this.sendBroadcast(mediaScanIntent);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after one of the IO exceptions above, for example when the directory cannot
		// be written.
		return false;
	}

	private BannerAdView bannerAd;
	private InterstitialAd interstitialAd;

	/**
	 * Loads the banner and an interstitial. Closing the ad shown here keeps this screen.
	 */
	private void loadAds() {
		Context mContext = this.getApplicationContext();
		String unionBannerAdUnitId = mContext.getString(R.string.union_Banner);

		// The banner view lives in activity_final, so setContentView must run before loadAds.
		bannerAd = (BannerAdView) findViewById(R.id.adView);
		AdRequest request = AdRequest.newBuilder()
				.pub(unionBannerAdUnitId)
				.build();

		bannerAd.loadAd(request);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new FinalAdListener(this));

		String unionInterstitialAdUnitId = mContext.getString(R.string.union_Interstitial);

		request = AdRequest.newBuilder()
				.pub(unionInterstitialAdUnitId)
				.build();

		// Load a new Interstitial Ad.
		interstitialAd.loadAd(request);
		interstitialAd.show();
	}
	
	/**
	 * Called by the home button. The flag is set before show so onAdClosed sees it; without an ad
	 * object, home opens directly.
	 */
	final void showInterstitial() {
		homeRequested = true;
		if (interstitialAd != null) {
			interstitialAd.show();
		} else {
			this.openHome();
		}

	}
	
	/**
	 * Inserts the bitmap into the media store under the title "Title" and returns the parsed URI
	 * of the inserted image, or null when the insert fails.
	 */
	public Uri insertImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media
				.insertImage(inContext.getContentResolver(), inImage, "Title",
						null);
		return path == null ? null : Uri.parse(path);
	}

	

	/**
	 * Shares the current wallpaper through a chooser. On API 21 and up it saves a PNG copy into
	 * imageDir and shares that file's URI; if the save fails, the method returns without a
	 * chooser. Below 21 it inserts the bitmap into the media store and shares that URI, which is
	 * null when the insert fails.
	 */
	protected void shareImage() {
		
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
        	// Decoded fresh from wallpaperResIds[position], the same image that previewBitmap
        	// already holds.
        	selectedBitmap = BitmapFactory.decodeResource(this.getResources(), wallpaperResIds[position]);
            if (!saveImage(imageDir.toString(), 50, selectedBitmap)) {
                return;
            }
            Intent shareIntent = new Intent();
    	    shareIntent.setAction(Intent.ACTION_SEND);
    	    
    	    shareIntent.setType("image/*");
    	    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
    	    shareIntent.putExtra(Intent.EXTRA_STREAM, savedUri);
    	    
    	    
    	    startActivity(Intent.createChooser(shareIntent, "Share Image"));            
        }
        else 
        {
        	selectedBitmap = BitmapFactory.decodeResource(this.getResources(), wallpaperResIds[position]);
            Intent share = new Intent(Intent.ACTION_SEND);
            
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, insertImageUri(getApplicationContext(), selectedBitmap));

            startActivity(Intent.createChooser(share, "Share Image"));   
        }        
		
	}

	/**
	 * Scales the bitmap to the size stored in onCreate (for example 1080x1920), asks for wallpaper
	 * dimensions of that size, sets it and shows a toast. A null bitmap does nothing, and any
	 * exception is only printed.
	 */
	public void setWallpaper(Bitmap bitmap) {

		if (bitmap != null) {
			try {
				Bitmap bmp = Bitmap.createScaledBitmap(bitmap,
						FinalActivity.screenWidth, FinalActivity.screenHeight,
						true);
				wallpaperManager.suggestDesiredDimensions(
						FinalActivity.screenWidth, FinalActivity.screenHeight);
				wallpaperManager.setBitmap(bmp);

				Toast.makeText(FinalActivity.this,
						"Wallpaper set successfully on your home screen.", 1000).show();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * HomeActivity starts and this screen finishes, so back from home does not return here.
	 */
	protected void openHome() {
		this.startActivity(new Intent(this, HomeActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_final);
		
		this.loadAds();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Replaces the static 640x960 defaults with the real pixel size of the display.
		FinalActivity.screenHeight = dm.heightPixels;
		FinalActivity.screenWidth = dm.widthPixels;

		wallpaperManager = WallpaperManager.getInstance(this);

		activity = this;

		storageMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (storageMounted) {
			// Same folder that FolderActivity lists, since both build it from
			// Constants.FOLDER_NAME under the external storage root.
			imageDir = new File(Environment.getExternalStorageDirectory() + "/"
					+ Constants.FOLDER_NAME);

			if (!imageDir.exists()) {
				imageDir.mkdirs();
			}
		} else {
			// Private app directory used when external storage is not mounted; getDir creates it
			// if it is missing.
			imageDir = this.getDir(Constants.FOLDER_NAME, Context.MODE_PRIVATE);
		}

		saveLayout = (RelativeLayout) findViewById(R.id.final_rel_save);
		shareLayout = (RelativeLayout) findViewById(R.id.final_rel_share);
		homeLayout = (RelativeLayout) findViewById(R.id.final_rel_home);
		setWallpaperLayout = (RelativeLayout) findViewById(R.id.setwallpaper);

		mainImage = (ImageView) findViewById(R.id.main_image);

		Intent i = this.getIntent();
		this.position = i.getIntExtra("position", 0);
		this.name = i.getStringExtra("name");

		mainImage.setImageResource(wallpaperResIds[position]);

		previewBitmap = BitmapFactory.decodeResource(this.getResources(), wallpaperResIds[position]);

		// Each listener keeps a reference to this activity and calls its methods on click.
		saveLayout.setOnClickListener(new FinalSaveClickListener(this));
		shareLayout.setOnClickListener(new FinalShareClickListener(this));
		homeLayout.setOnClickListener(new FinalHomeClickListener(this));
		setWallpaperLayout.setOnClickListener(new FinalSetWallpaperClickListener(
				this));

	}

}
