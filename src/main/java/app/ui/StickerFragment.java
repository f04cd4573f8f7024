package app.ui;

import android.graphics.Bitmap;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sticker bottom sheet. ToolsAdapter never adds STICKER, so it is never shown; only its listener
 * is kept.
 */
public class StickerFragment extends BottomSheetDialogFragment {

    public Listener listener;

    public interface Listener {
        void addImageSticker(Bitmap sticker);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
