/*
 * Feeds FolderActivity's grid from two parallel arrays: paths for the image files and names for
 * the labels. The arrays must line up index by index. A cell is built once and then reused, so a
 * recycled cell keeps its layout and only gets a new bitmap and label.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One cell per path, in the order given, so a grid position indexes the same arrays as
 * FolderActivity. Each cell shows the decoded image above its file name.
 */
class FileGridAdapter extends BaseAdapter {
	private final Activity activity;
	private final String[] paths;
	private final String[] names;

	FileGridAdapter(Activity activity, FolderActivity folderActivity, String[] paths, String[] names) {
		this.activity = activity;
		this.paths = paths;
		this.names = names;
	}

	@Override
	public int getCount() {
		// The count comes from paths alone, so names needs at least as many entries or getView
		// throws ArrayIndexOutOfBoundsException.
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		return paths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is null or a cell this adapter built earlier, and the cast relies on the
		// grid holding only these LinearLayouts.
		LinearLayout cell = (LinearLayout) convertView;
		// Rebinding after this block runs for new and recycled cells alike. The file is decoded on
		// every call, and a path that fails to decode gives a null bitmap, which clears the image.
		if (cell == null) {
			cell = new LinearLayout(activity);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			// Converts 120 dp to pixels, so density 2.0 gives a 240 px image row, and the cast
			// truncates 1.5 times 120 to 180.
			int height = (int) (120 * activity.getResources().getDisplayMetrics().density);
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(image, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height));
			// Child order matters: the rebinding below reads child 0 as the ImageView and child 1
			// as the TextView.
			cell.addView(new TextView(activity));
			cell.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		}
		((ImageView) cell.getChildAt(0)).setImageBitmap(BitmapFactory.decodeFile(paths[position]));
		((TextView) cell.getChildAt(1)).setText(names[position]);
		return cell;
	}
}
