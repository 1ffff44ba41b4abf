/*
 * Lists every entry in the app's image folder as a grid and lets the user zoom, share or delete
 * one. onCreate picks the folder the same way FinalActivity does, fills the parallel imagePaths
 * and imageNames arrays and shows a placeholder when the folder is empty. A grid tap opens the
 * zoom dialog. Its delete button opens a confirmation dialog held in static fields, and the Yes
 * handler deletes the file and restarts this activity to relist the folder. Back sets
 * finishRequested before showing the interstitial; finishActivity runs directly when there is no
 * ad object.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FolderActivity extends Activity {

	/**
	 * True when external storage reported MEDIA_MOUNTED during onCreate; it decides whether
	 * folderDir is external or private.
	 */
	boolean storageMounted;

	/**
	 * Assigned in onCreate and passed to FileGridAdapter along with this.
	 */
	public static Activity activity;
	/**
	 * Static so that showEmptyView can be static; it is null until onCreate assigns it, so
	 * showEmptyView must not run earlier.
	 */
	static LinearLayout emptyLayout;

	private InterstitialAd interstitialAd;
	private BannerAdView bannerAd;

	/**
	 * Null until onCreate loads the primary font; the confirm dialog applies it to its buttons and
	 * text.
	 */
	public static Typeface typeface = null;

	/**
	 * Set by showInterstitial, so only the close of the ad that back asked for finishes.
	 */
	boolean finishRequested;

	GridView gridView;
	FileGridAdapter adapter;

	File folderDir;

	/**
	 * Index i of imagePaths and imageNames describes imageFiles[i], and the grid positions used by
	 * the dialogs index imagePaths. The arrays start empty so the length check in onCreate works
	 * when folderDir is not a directory.
	 */
	private File[] imageFiles = new File[0];
	private String[] imageNames;
	String[] imagePaths = new String[0];

	/**
	 * Static confirm-dialog state: each showConfirmDialog call replaces all of it, and
	 * ConfirmDeleteClickListener dismisses the dialog through confirmDialog.
	 */
	public static Dialog confirmDialog;
	public static Button confirmYesButton, confirmNoButton;
	public static TextView confirmHeaderText, confirmMessageText;
	public static String confirmHeader, confirmMessage;

	public static void showEmptyView() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	private void loadAds() {
		Context mContext = this.getApplicationContext();
		String unionBannerAdUnitId = mContext.getString(R.string.union_Banner);

		// The banner view comes from activity_folder, so this runs after setContentView.
		bannerAd = (BannerAdView) findViewById(R.id.adView);
		AdRequest request = AdRequest.newBuilder()
				.pub(unionBannerAdUnitId)
				.build();

		bannerAd.loadAd(request);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new FolderAdListener(this));

		String unionInterstitialAdUnitId = mContext
				.getString(R.string.union_Interstitial);

		request = AdRequest.newBuilder()
				 .pub(unionInterstitialAdUnitId)
				.build();

		// Load a new Interstitial Ad.
		interstitialAd.loadAd(request);
		interstitialAd.show();
	}

	/**
	 * Opens a borderless dialog with the image at position, decoded at full size from its path.
	 * decodeFile returns null for a file it cannot decode, and the view then shows nothing. The
	 * same bitmap goes to the share listener, and the delete button leads to a confirmation for
	 * the same position.
	 */
	final void showZoomDialog(int position) {
		Dialog zoomDialog = new Dialog(this, R.style.TransparentBackground);
		zoomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		zoomDialog.setContentView(R.layout.dialog_image_zoom);

		ImageView mainImage = (ImageView) zoomDialog
				.findViewById(R.id.zoomdialog_img_main);
		RelativeLayout shareLayout = (RelativeLayout) zoomDialog
				.findViewById(R.id.zoomdialog_rel_share);
		RelativeLayout deleteLayout = (RelativeLayout) zoomDialog
				.findViewById(R.id.zoomdialog_rel_delete);

		Bitmap bitmap = BitmapFactory.decodeFile(imagePaths[position]);
		mainImage.setImageBitmap(bitmap);

		zoomDialog.show();

		shareLayout.setOnClickListener(new FolderShareClickListener(this, bitmap));

		deleteLayout.setOnClickListener(new ZoomDeleteClickListener(this, position));

	}

	private void showInterstitial() {
		// The flag is set before show so the ad's close callback can see it.
		finishRequested = true;
		if (interstitialAd != null) {
			interstitialAd.show();
		} else {
			this.finishActivity();
		}

	}

	/**
	 * Package-visible wrapper so that other classes in this package can finish the activity.
	 */
	final void finishActivity() {
		this.finish();
	}

	/**
	 * Inserts the bitmap into the media store titled "Title" and returns the parsed URI, or null
	 * when the insert fails.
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
	 * Builds a new confirmation dialog on every call and stores it and its views in the static
	 * fields. Yes deletes the file at position; No goes to ConfirmCancelClickListener.
	 */
	protected void showConfirmDialog(final int position) {
		confirmDialog = new Dialog(this, R.style.TransparentBackground);

		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		confirmDialog.setContentView(R.layout.dialog_conform);
		confirmYesButton = (Button) confirmDialog
				.findViewById(R.id.dialog_conform_btn_yes);
		confirmNoButton = (Button) confirmDialog
				.findViewById(R.id.dialog_conform_btn_no);
		confirmHeaderText = (TextView) confirmDialog
				.findViewById(R.id.dialog_conform_txt_header);
		confirmMessageText = (TextView) confirmDialog
				.findViewById(R.id.dialog_conform_txt_message);

		confirmYesButton.setTypeface(typeface);
		confirmNoButton.setTypeface(typeface);
		confirmHeaderText.setTypeface(typeface);
		confirmMessageText.setTypeface(typeface);

		confirmHeader = "Delete";
		confirmMessage = "Are you sure you want to delete this image?";
		confirmHeaderText.setText(confirmHeader);
		confirmMessageText.setText(confirmMessage);

		confirmYesButton.setOnClickListener(new ConfirmDeleteClickListener(this, position));

		confirmNoButton.setOnClickListener(new ConfirmCancelClickListener(this));

		confirmDialog.show();
	}

	@Override
	public void onBackPressed() {

		// The default back handling runs before the interstitial is requested.
		super.onBackPressed();
		this.showInterstitial();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_folder);
		
		this.loadAds();
		this.activity = this;
		// Loaded here so that typeface is set before any confirm dialog can open.
		typeface = Typeface.createFromAsset(getAssets(), Constants.PRIMARY_FONT_PATH);

		storageMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (storageMounted) {
			// Same path that FinalActivity.imageDir uses, so saved wallpapers appear here.
			folderDir = new File(Environment.getExternalStorageDirectory() + "/"
					+ Constants.FOLDER_NAME);

			if (!folderDir.exists()) {
				folderDir.mkdirs();
			}
		} else {
			folderDir = this.getDir(Constants.FOLDER_NAME, MODE_PRIVATE);
		}

		emptyLayout = (LinearLayout) this.findViewById(R.id.app_ll_nofav);

		if (folderDir.isDirectory()) {
			Log.i("in if of isdirectory", "if");
			// listFiles returns every entry, subfolders included, and null on an IO error; null is
			// swapped for an empty array so the loop and the length check still work.
			imageFiles = folderDir.listFiles();
			if (imageFiles == null) {
				imageFiles = new File[0];
			}

			imagePaths = new String[imageFiles.length];
			imageNames = new String[imageFiles.length];

			for (int i = 0; i < imageFiles.length; i++) {
				imagePaths[i] = imageFiles[i].getAbsolutePath();
				imageNames[i] = imageFiles[i].getName();

			}
		}
		// An empty or unreadable folder shows the placeholder. The grid is still attached, with
		// empty arrays.
		if (imageFiles.length == 0) {
			Log.i("empty", "asdfasdf");
			showEmptyView();
		}
		gridView = (GridView) findViewById(R.id.app_gridview);
		// The static activity equals this at this point, so the adapter receives this activity
		// twice.
		adapter = new FileGridAdapter(activity, this, imagePaths, imageNames);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new FolderItemClickListener(this));
	}

}
