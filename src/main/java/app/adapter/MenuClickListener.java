/*
 * Opens a popup menu from a collection row's options icon with two entries, Update and Delete.
 * Update shows a dialog whose text field is prefilled with the current name, and
 * CreateCollectionListener applies the new name. Delete asks for confirmation, loads the
 * collection's statuses from the database and hands them to CollectionsAdapter.deleteStatuses,
 * which removes the files and the collection. Cancel in either dialog uses NoOpDialogListener. The
 * position is captured when the row is bound, and the entity is read from the adapter's list only
 * when a menu item is chosen.
 */
package app.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavex.downloader.app.free.R;

import java.util.List;

public class MenuClickListener implements View.OnClickListener {


    public final CollectionsAdapter adapter;
    public final int position;

    public MenuClickListener(CollectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(adapter.context, R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, view);
        // Item ids 1 and 2 are what onMenuItemClick compares against; change both places together.
        popup.getMenu().add(0, 1, 1, "Update");
        popup.getMenu().add(0, 2, 1, "Delete");
        popup.show();
        // Setting the listener after show is enough, since no item can be chosen before this
        // method returns.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Read at click time, so a position made stale by an earlier removal can throw or
                // pick a different collection.
                final CollectionEntity collection = adapter.collections.get(position);
                if (item.getItemId() == 1) {
                    // Update: rename through an input dialog
                    TextInputEditText input = new TextInputEditText(adapter.context);
                    input.setText(collection.playlistName);
                    new AlertDialog.Builder(adapter.context)
                            .setTitle("Update Collection")
                            .setView(input)
                            .setPositiveButton("Update", new CreateCollectionListener(adapter, input, collection, position))
                            .setNegativeButton("Cancel", new NoOpDialogListener(adapter))
                            .show();
                } else if (item.getItemId() == 2) {
                    // Delete: confirm, then delete the collection's statuses and the collection
                    new AlertDialog.Builder(adapter.context)
                            .setTitle("Delete Collection")
                            .setMessage("Delete " + collection.playlistName + " and its saved statuses?")
                            .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Statuses are stored with the collection id, as a string, as
                                    // their folder key.
                                    List<StatusesModel> statuses = adapter.database.statusDao().getStatusesByFolder(String.valueOf(collection.id));
                                    adapter.deleteStatuses(statuses, collection, position, view, (Dialog) dialog);
                                }
                            })
                            .setNegativeButton("Cancel", new NoOpDialogListener(adapter))
                            .show();
                }
                // Returning true marks every click as consumed, including ids other than 1 and 2.
                return true;
            }
        });


    }

}
