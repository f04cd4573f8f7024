package com.pelvavex.downloader.app.free.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import app.status.model.StatusesModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Map;

/**
 * Test helpers: the looper, status files, view lookup, a media scanner that calls back, and
 * MediaStore's getBitmap decoding the Uri's stream as Android does.
 */
public class Ui {
    @Implements(MediaStore.Images.Media.class)
    public static class Images {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // a device answers later, once the scan has run
            for (String path : paths) new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, null));
        }
    }

    /**
     * FileProvider keeps its roots in a static cache, which outlives each test's storage folder;
     * this drops it and attaches the provider afresh.
     */
    public static void fileProvider() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider("com.pelvavex.downloader.app.free.provider", 0));
    }

    public static void idle() {
        // a little time, so that posted frames (layout passes) run too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A status: a file of a few bytes in dir, optionally already saved (savedPath = the file). */
    public static StatusesModel status(File dir, String name, String folderId) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        StatusesModel status = new StatusesModel();
        status.name = status.filename = name;
        status.path = file.getAbsolutePath();
        status.folderId = folderId;
        if (folderId != null) status.savedPath = status.path;
        return status;
    }

    /** A plain JPEG of that size. */
    public static void jpeg(OutputStream out, int width, int height) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** The first view of that type under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
