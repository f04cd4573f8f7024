package app.status.saver.common.core.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import ads.AppHelper;

/**
 * Reports each path the media scanner has finished with after a saved status was deleted; source
 * is the adapter or screen that asked for the scan.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Object source;

    public MediaScanListener(Object source) {
        this.source = source;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        AppHelper.logDebug("scanned " + path + " for " + source.getClass().getSimpleName());
    }
}
