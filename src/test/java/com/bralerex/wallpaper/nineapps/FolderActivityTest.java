/*
 * Tests FolderActivity against a real saved file. Before each test, the wallpaper screen saves bg3
 * to external storage mounted through ShadowEnvironment, so the folder lists exactly one image.
 * Helpers open the screen, tap its first cell to get the zoom dialog, and answer the delete
 * confirmation with either button through FolderActivity's static confirmDialog and
 * confirmHeaderText. The tests cover listing, the placeholder for an empty folder or a plain file,
 * zoom, share, delete, and back after the opening ad.
 */
package com.bralerex.wallpaper.nineapps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private File saved;

	/**
	 * External storage is mounted, and the wallpaper screen's Save leaves bg3 in the folder.
	 */
	@Before
	public void saveAWallpaper() {
		// Mounting must come before the save, since saving picks external storage only when it is
		// mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Position 2 is the third wallpaper, bg3, which the zoom test looks for.
		Intent intent = new Intent(app, FinalActivity.class).putExtra("position", 2);
		Robolectric.buildActivity(FinalActivity.class, intent).setup().get()
				.findViewById(R.id.final_rel_save).performClick();
		// Taking index 0 assumes the save wrote exactly one file into an empty folder.
		saved = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).listFiles()[0];
	}

	private FolderActivity open() {
		return Robolectric.buildActivity(FolderActivity.class).setup().get();
	}

	private Dialog zoomFirstCell(FolderActivity folder) {
		// The cell is built outside the grid's layout, and performItemClick needs only a view, a
		// position and an id to fire the item listener.
		View cell = folder.adapter.getView(0, null, folder.gridView);
		folder.gridView.performItemClick(cell, 0, 0);
		// The zoom is a Dialog, so it is the latest one ShadowDialog recorded.
		return ShadowDialog.getLatestDialog();
	}

	private void confirmDelete(FolderActivity folder, int button) {
		zoomFirstCell(folder).findViewById(R.id.zoomdialog_rel_delete).performClick();
		// The header text proves the delete confirmation, and no other dialog, is the one being
		// answered.
		assertEquals("Delete", FolderActivity.confirmHeaderText.getText().toString());
		FolderActivity.confirmDialog.findViewById(button).performClick();
		// Either button must close the dialog, and since confirmDialog is static it is the one
		// last shown by any FolderActivity.
		assertFalse(FolderActivity.confirmDialog.isShowing());
	}

	@Test
	public void listsTheSavedImagesOrShowsThePlaceholderWhenEmptyOrNotAFolder() throws IOException {
		FolderActivity folder = open();
		assertEquals(1, folder.adapter.getCount());
		View cell = folder.adapter.getView(0, null, folder.gridView);
		// Child 1 of a cell is its TextView, so the label must be the saved file's own name.
		assertEquals(saved.getName(), ((TextView) ((ViewGroup) cell).getChildAt(1)).getText().toString());
		assertEquals(View.GONE, folder.findViewById(R.id.app_ll_nofav).getVisibility());

		// With the only file gone, the folder is empty and a fresh screen shows the placeholder.
		saved.delete();
		assertEquals(View.VISIBLE, open().findViewById(R.id.app_ll_nofav).getVisibility());

		// The folder is empty by now, so delete succeeds and a plain file takes its name, which
		// checks the not-a-folder case.
		saved.getParentFile().delete();
		saved.getParentFile().createNewFile();
		assertEquals(View.VISIBLE, open().findViewById(R.id.app_ll_nofav).getVisibility());
	}

	@Test
	public void tappingACellZoomsIntoThatImage() {
		Dialog zoom = zoomFirstCell(open());
		assertTrue(zoom.isShowing());
		assertEquals(Wallpapers.colourOf("bg3", Bitmap.Config.ARGB_8888),
				Wallpapers.colourOf((ImageView) zoom.findViewById(R.id.zoomdialog_img_main)));
	}

	@Test
	public void shareInTheZoomSendsAMediaStoreUri() {
		zoomFirstCell(open()).findViewById(R.id.zoomdialog_rel_share).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// A content URI under the media authority shows the bitmap went through the media store,
		// not a file URI as on the wallpaper screen.
		assertEquals("content", uri.getScheme());
		assertEquals("media", uri.getAuthority());
	}

	@Test
	public void deleteAsksFirstThenNoKeepsTheFileAndYesDeletesItAndReopensTheScreen() {
		FolderActivity folder = open();
		// No must keep both the file and the screen.
		confirmDelete(folder, R.id.dialog_conform_btn_no);
		assertTrue(saved.exists());
		assertFalse(folder.isFinishing());

		// The adapter still lists the file, so the second zoom reaches it. Yes deletes it and
		// restarts FolderActivity to rebuild the list.
		confirmDelete(folder, R.id.dialog_conform_btn_yes);
		assertFalse(saved.exists());
		assertTrue(folder.isFinishing());
		assertEquals(FolderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closingTheOpeningAdKeepsTheScreenAndBackFinishesIt() {
		FolderActivity folder = open();
		shadowOf(getMainLooper()).idle();
		// Passing null works only while onAdClosed ignores its argument.
		new FolderAdListener(folder).onAdClosed(null);
		assertFalse(folder.isFinishing());
		// The test closes no second ad, so here back finishes the screen without waiting for one.
		folder.onBackPressed();
		assertTrue(folder.isFinishing());
	}
}
