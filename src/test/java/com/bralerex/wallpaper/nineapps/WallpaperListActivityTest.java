/*
 * Checks that the list shows 25 thumbnails in drawable order and that a tap opens FinalActivity at
 * the tapped position. The image loader works on its own threads, so the thumbnail test polls,
 * sleeping and draining the main looper, until the colours match or the tries run out.
 */
package com.bralerex.wallpaper.nineapps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListActivityTest {
	private final WallpaperListActivity list = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();

	@Test
	public void showsTwentyFiveThumbnailsInOrderThroughTheImageLoader() throws InterruptedException {
		ListAdapter adapter = list.gridView.getAdapter();
		assertEquals(25, adapter.getCount());
		// Position p shows drawable bgs(p+1), so 0 gives bgs1 and 24 gives bgs25, the last.
		int[] positions = { 0, 20, 21, 24 };
		ImageView[] cells = new ImageView[positions.length];
		int[] expected = new int[positions.length];
		for (int k = 0; k < positions.length; k++) {
			cells[k] = (ImageView) adapter.getView(positions[k], null, list.gridView);
			// Expected colours are decoded as RGB_565, so the test passes only if the loader
			// decodes thumbnails in that format too.
			expected[k] = Wallpapers.colourOf("bgs" + (positions[k] + 1), Bitmap.Config.RGB_565);
		}
		// The loader decodes on its own threads and displays on the main looper.
		for (int wait = 0; wait < 200 && !Arrays.equals(expected, coloursOf(cells)); wait++) {
			// Up to 200 tries of 50 ms each, about 10 seconds, before the final assertion reports
			// any mismatch.
			Thread.sleep(50);
			// Idling delivers the results the loader posted back to the main looper.
			shadowOf(getMainLooper()).idle();
		}
		assertArrayEquals(expected, coloursOf(cells));
	}

	private static int[] coloursOf(ImageView[] cells) {
		int[] colours = new int[cells.length];
		for (int k = 0; k < cells.length; k++) {
			colours[k] = Wallpapers.colourOf(cells[k]);
		}
		return colours;
	}

	@Test
	public void tappingACellOpensThatWallpaper() {
		// WallpaperItemClickListener reads only the position, so the id passed here does not pick
		// the wallpaper.
		list.gridView.performItemClick(list.gridView.getAdapter().getView(21, null, list.gridView), 21, 21);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
		// The default of -1 makes a missing extra fail the check.
		assertEquals(21, next.getIntExtra("position", -1));
	}
}
