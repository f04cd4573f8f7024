/*
 * Bottom sheet that reports brush changes to a Listener. onViewCreated hooks both seek bars to
 * this fragment and inflates one swatch per entry of COLORS. onProgressChanged sends the size
 * slider's progress as a size and any other slider's progress as an opacity, and a swatch tap
 * sends its colour. The listener has to be set before the sheet is used, because every callback
 * calls it without a null check.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvavex.downloader.app.free.R;

/**
 * Bottom sheet with the brush size and opacity sliders and a row of colour swatches.
 */
public class BrushFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Also used by the text editor dialog for its swatches; array order is the order in which the
     * swatches appear.
     */
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    public Listener listener;

    public interface Listener {
        void onBrushSizeChanged(int brushSize);

        void onBrushOpacityChanged(int opacity);

        void onBrushColorChanged(int colorCode);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_brush, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((SeekBar) view.findViewById(R.id.sbSize)).setOnSeekBarChangeListener(this);
        ((SeekBar) view.findViewById(R.id.sbOpacity)).setOnSeekBarChangeListener(this);
        LinearLayout colors = view.findViewById(R.id.brushColors);
        for (int color : COLORS) {
            View swatch = getLayoutInflater().inflate(R.layout.color_swatch, colors, false);
            swatch.setBackgroundColor(color);
            // Each lambda captures its own loop colour, so every swatch reports the colour it is
            // painted with.
            swatch.setOnClickListener(v -> listener.onBrushColorChanged(color));
            colors.addView(swatch);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress set from code is reported too.
        if (seekBar.getId() == R.id.sbSize) listener.onBrushSizeChanged(progress);
        else listener.onBrushOpacityChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
