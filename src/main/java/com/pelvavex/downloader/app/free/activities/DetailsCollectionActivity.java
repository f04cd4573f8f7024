/*
 * Shows the saved statuses of one collection in a two-column grid, and lets the user open one or
 * select several and delete them. onCreate reads the CollectionEntity from the "model" extra,
 * builds the adapter over the shared items list and wires taps. onResume refills that list from
 * the database each time the screen returns. A tap opens the viewer unless a selection is active.
 * A long press goes through toggleSelection, which starts ActionModeCallback. Its delete action
 * removes files, database rows and list entries, then updates or deletes the collection record.
 * Adapter positions are used directly as indexes into items.
 */
package com.pelvavex.downloader.app.free.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import app.status.saver.common.core.media.MediaScanListener;
import app.adapter.MediaAdapter;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;
import ads.RecyclerClickListener;
import ads.AppHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsCollectionActivity extends AppCompatActivity {

    /**
     * Backing list handed to MediaAdapter; onResume clears and refills it instead of replacing it,
     * so the adapter keeps reading the same list object.
     */
    public List<Object> items;
    public MediaAdapter adapter;
    /**
     * Null when the launching intent carries no "model" extra; then onResume loads nothing and a
     * delete removes files but touches no database rows.
     */
    public CollectionEntity folder;
    public ActionModeCallback actionModeCallback;
    /**
     * Non-null only while the selection bar is showing; toggleSelection creates it and
     * onDestroyActionMode clears it.
     */
    public ActionMode actionMode;
    public StatusesDatabase db;
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar Up arrow through the back dispatcher, so it acts like the system back
        // press.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getSharedPreferences("connectPrefs", MODE_PRIVATE).edit().apply();
        new AppHelper(this);
        // The banner's placement id comes from a string resource, and the view is attached to the
        // adView container before loadAd is called.
        adView = new AdView(this, getApplication().getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = this.findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.loadAd();

        actionModeCallback = new ActionModeCallback();
        db = AppHelper.buildDatabase(this);
        recyclerView = findViewById(R.id.rvCollectionDetail);

        items = new ArrayList<>();
        adapter = new MediaAdapter(this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        if (getIntent().getExtras() != null) {
            // getSerializableExtra yields null when the key is missing, which the check below
            // handles.
            folder = (CollectionEntity) getIntent().getSerializableExtra("model");
            if (folder != null) {
                toolbar.setTitle(folder.playlistName);
            }
        }

        recyclerView.addOnItemTouchListener(new RecyclerClickListener(this, recyclerView, new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes items directly; this holds because the adapter was built
                // over this same list.
                Object item = items.get(position);
                if (item instanceof StatusesModel) {
                    // While any item is selected, taps grow or shrink the selection instead of
                    // opening the viewer, e.g. with 2 selected a tap on a third makes 3.
                    if (adapter.getSelectedItemCount() > 0) {
                        toggleSelection(DetailsCollectionActivity.this, position);
                    } else {
                        StatusesModel status = (StatusesModel) item;
                        Intent intent = new Intent(DetailsCollectionActivity.this, ViewYourStatusActivity.class);
                        // The viewer receives both the status and its folder entity as
                        // serializable extras.
                        intent.putExtra("statusObject", status);
                        intent.putExtra("folderEntity", folder);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                toggleSelection(DetailsCollectionActivity.this, position);
            }
        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (folder != null) {
            items.clear();
            setTitle(folder.playlistName);
            // Queries rows by the folder id converted to a String, then reverses them, so rows
            // returned as A, B, C show as C, B, A. Because this runs on every resume, changes made
            // in the viewer appear on return.
            List<StatusesModel> data = db.statusDao().getStatusesByFolder(String.valueOf(folder.id));
            Collections.reverse(data);
            items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The action mode is created only on the first selection. ActionModeCallback's
     * onDestroyActionMode sets actionMode back to null, so the next selection creates a fresh one.
     * With 3 items selected the title reads "3 items selected".
     */
    public static void toggleSelection(DetailsCollectionActivity activity, int position) {
        if (activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(activity.actionModeCallback);
        }
        activity.adapter.toggleSelection(position);
        final int count = activity.adapter.getSelectedItemCount();
        if (count == 0) {
            // A count of 0 means the last selected item was just toggled off; finishing the mode
            // runs onDestroyActionMode, which clears the adapter's selections.
            activity.actionMode.finish();
        } else {
            activity.actionMode.setTitle(count + " items selected");
            // invalidate makes the mode call onPrepareActionMode, which reports no menu change.
            activity.actionMode.invalidate();
        }
    }

    /**
     * Drives the contextual bar while items are selected: it inflates the delete menu and, on
     * delete, asks for confirmation before touching files or the database.
     */
    public class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the mode that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {

                new AlertDialog.Builder(DetailsCollectionActivity.this)
                        .setTitle("Confirm Delete")
                        .setMessage("Are you sure yout want to delete the selected files?")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                List<Integer> deletedIndexes = adapter.getSelectedPositions();

                                // walk from the highest position down so removals keep the lower positions valid
                                for (int k = deletedIndexes.size() - 1; k >= 0; k--) {
                                    int positionToDelete = deletedIndexes.get(k);
                                    // The path is read while the entry is still in items, before
                                    // the removal further down.
                                    final String deleteFilePath = ((StatusesModel) items.get(positionToDelete)).savedPath;
                                    File file = new File(deleteFilePath);
                                    try {
                                        if (file.exists()) {
                                            boolean deleted = file.delete();
                                            if (deleted) {
                                                // The same path is scanned under both an image and a
                                                // video MIME type, so the media store is updated
                                                // whichever kind the file was; MediaScanListener
                                                // receives the scan callbacks.
                                                String[] paths = new String[]{deleteFilePath, deleteFilePath};
                                                String[] mimeTypes = new String[]{"image/jpg", "video/mp4"};
                                                MediaScannerConnection.scanFile(DetailsCollectionActivity.this, paths, mimeTypes, new MediaScanListener(DetailsCollectionActivity.this));
                                            } else {
                                                // A failed file delete only shows a toast; the
                                                // database row and list entry are still removed
                                                // below.
                                                AppHelper.showToast(DetailsCollectionActivity.this, "unable to delete file");
                                            }
                                        }
                                    } catch (Exception ex) {
                                        // Exceptions from the file checks are logged and the loop
                                        // goes on to the next position.
                                        ex.printStackTrace();
                                    }
                                    if (folder != null) {
                                        // The row is deleted by id before items.remove, because
                                        // items.get needs the entry still present.
                                        db.statusDao().deleteStatusesById(((StatusesModel) items.get(positionToDelete)).id);
                                        items.remove(positionToDelete);

                                        // The count drops by one per deleted item, e.g. deleting 3
                                        // of 5 leaves noOfItems at 2.
                                        folder.noOfItems = folder.noOfItems - 1;
                                        List<StatusesModel> data = db.statusDao().getStatusesByFolder(String.valueOf(folder.id));
                                        if (data.size() > 0) {
                                            // The saved path of the last row the query returns
                                            // becomes the collection's logo, and it is stored
                                            // together with the new count.
                                            folder.playListLogo = data.get(data.size() - 1).savedPath;
                                            db.collectionDao().updateCountAndLogo(folder.playListLogo, folder.noOfItems, folder.id);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            // Once no rows remain, the collection record itself is
                                            // deleted and the screen closes.
                                            db.collectionDao().deleteCollection(folder.id);
                                            finish();
                                        }
                                    }

                                }
                                adapter.notifyDataSetChanged();
                                // Ending the mode runs onDestroyActionMode, which clears the
                                // selection highlights.
                                mode.finish();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Cancel leaves files and rows untouched and only ends the
                                // selection.
                                mode.finish();
                            }
                        })
                        .show();
                return true;
            }
            // Any other menu item is reported as not handled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends (delete, cancel, back, or the last item toggled off), so
            // selections are always reset here.
            adapter.clearSelections();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

}
