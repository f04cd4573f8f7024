/*
 * Bottom sheet that turns each string of R.array.emojis, in array order, into a tappable row. A
 * tap passes that string to the listener and closes the sheet. The listener must be set first,
 * because the tap calls it directly.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvavex.downloader.app.free.R;

/**
 * Bottom sheet listing the emoji of R.array.emojis; a tap adds one to the image.
 */
public class EmojiFragment extends BottomSheetDialogFragment {

    public Listener listener;

    public interface Listener {
        void addEmoji(String emoji);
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
        for (String emoji : getResources().getStringArray(R.array.emojis)) {
            // Inflated with the container as parent but not attached, so the row takes its layout
            // params from it; addView below attaches it.
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.row_emoji, items, false);
            item.setText(emoji);
            // Add, then close: one emoji per opening of the sheet.
            item.setOnClickListener(v -> {
                listener.addEmoji(emoji);
                dismiss();
            });
            items.addView(item);
        }
    }
}
