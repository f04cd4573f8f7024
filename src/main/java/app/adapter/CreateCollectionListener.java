/*
 * Handles the Update button of the rename dialog. Input that is empty after trimming shows a toast
 * and changes nothing. Otherwise the trimmed name is written to the entity, to the database row
 * with that id, and to the adapter's list entry at the captured position, and then the list is
 * redrawn.
 */
package app.adapter;

import android.content.DialogInterface;

import ads.AppHelper;
import app.status.model.CollectionEntity;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public class CreateCollectionListener implements DialogInterface.OnClickListener {
    public final CollectionsAdapter adapter;
    public final TextInputEditText input;
    public final CollectionEntity collection;
    public final int position;

    public CreateCollectionListener(CollectionsAdapter adapter, TextInputEditText input, CollectionEntity collection, int position) {
        this.adapter = adapter;

        this.input = input;
        this.collection = collection;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireNonNull makes a null editable text throw here instead of being treated as blank.
        if (Objects.requireNonNull(this.input.getText()).toString().trim().equals("")) {
            AppHelper.showToast(adapter.context, "Enter Collection name");
        } else {
            this.collection.playlistName = this.input.getText().toString().trim();
            adapter.database.collectionDao()
                    .updatePlaylistName(this.collection.playlistName, this.collection.id);
            adapter.collections.get(this.position).playlistName = this.collection.playlistName;
            adapter.notifyDataSetChanged();
        }
    }
}
