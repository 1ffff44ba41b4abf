/*
 * Handles the Yes button of FolderActivity's delete confirmation. It deletes the file at the given
 * grid position, then finishes the activity and starts it again with the same intent. The shared
 * static confirm dialog is dismissed on success and on any exception.
 */
package com.bralerex.wallpaper.nineapps;

import android.content.Intent;
import android.view.View;

import java.io.File;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final FolderActivity activity;
    private final int position;

    ConfirmDeleteClickListener(FolderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // position indexes the imagePaths array built in onCreate; an out-of-range index
            // throws into the catch, which still closes the dialog.
            File file = new File(activity.imagePaths[position]);
            file.delete();
            activity.adapter.notifyDataSetChanged();
            activity.gridView.setAdapter(activity.adapter);
            // restart the activity so the grid is rebuilt from the folder
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
            FolderActivity.confirmDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            FolderActivity.confirmDialog.dismiss();
        }
    }
}
