package app.ui.callback;

import e.a.a.o;

/**
 * Single-method callback that receives the result object.
 */
public interface ResultCallback {
    void onResult(o processedImageFile);
}
