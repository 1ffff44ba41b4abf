/*
 * Maps grid positions to drawable resource ids and hands each cell to WallpaperListActivity's
 * image loader with its display options, so this adapter never decodes images itself. A recycled
 * ImageView keeps its size and scale type and is only pointed at a new id.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One thumbnail cell per drawable id, in order, loaded through the list's image loader.
 */
class WallpaperGridAdapter extends BaseAdapter {
	final WallpaperListActivity listActivity;
	private final Activity activity;
	private final int[] ids;

	WallpaperGridAdapter(WallpaperListActivity listActivity, Activity activity, int[] ids) {
		this.listActivity = listActivity;
		this.activity = activity;
		this.ids = ids;
	}

	@Override
	public int getCount() {
		return ids.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the id boxed as an Integer.
		return ids[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(activity);
			// 120 dp in pixels, truncated, so density 3.0 gives 360 px.
			int height = (int) (120 * activity.getResources().getDisplayMetrics().density);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, height));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// The id goes in as decimal text after the drawable scheme, the form the loader reads as a
		// drawable resource. The list test shows the right drawable arriving this way.
		listActivity.imageLoader.displayImage("drawable://" + ids[position],
				imageView, listActivity.displayOptions);
		return imageView;
	}
}
