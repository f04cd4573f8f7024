package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvavex.downloader.app.free.R;

/**
 * Bottom sheet of a few placeholder stickers (plain coloured squares); a tap adds one to the image.
 */
public class StickerFragment extends BottomSheetDialogFragment {

    public static final int[] STICKER_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA};
    public Listener listener;

    public interface Listener {
        void addImageSticker(Bitmap sticker);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_items, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayout items = view.findViewById(R.id.itemsContainer);
        for (int color : STICKER_COLORS) {
            Bitmap sticker = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
            sticker.eraseColor(color);
            ImageView item = (ImageView) getLayoutInflater().inflate(R.layout.row_sticker, items, false);
            item.setImageBitmap(sticker);
            item.setOnClickListener(v -> {
                listener.addImageSticker(sticker);
                dismiss();
            });
            items.addView(item);
        }
    }
}
