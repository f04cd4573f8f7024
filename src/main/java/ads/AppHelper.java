/*
 * Static helpers shared by screens and tests: building the Room database, writing debug log lines
 * under one tag, and showing short toasts and snackbars. The constructor keeps nothing, so every
 * helper is called statically.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.room.Room;

import app.status.model.CollectionEntity;

import com.google.android.material.snackbar.Snackbar;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

/**
 * Shared helpers: the database, debug logging, toasts and snackbars.
 */
public class AppHelper {
    public static final String TAG = "AppHelper";

    public AppHelper(Context context) {
    }

    /**
     * Callers query on the UI thread, so main-thread queries are allowed.
     */
    public static StatusesDatabase buildDatabase(Context context) {
        // Each call builds a new database instance over the same "statuses_db" file. The
        // application context keeps the database from holding an activity, and main-thread queries
        // are allowed so callers may query from UI code.
        return Room.databaseBuilder(context.getApplicationContext(), StatusesDatabase.class, "statuses_db")
                .allowMainThreadQueries()
                .build();
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackbar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showCollectionSnackbar(Activity activity, CollectionEntity collection) {
        showSnackbar(activity, "Saved in " + collection.playlistName);
    }
}
