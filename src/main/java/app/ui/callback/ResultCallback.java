/*
 * Single-method callback that hands one PhotoFilter to its implementer.
 */
package app.ui.callback;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface ResultCallback {
    void onResult(PhotoFilter photoFilter);
}
