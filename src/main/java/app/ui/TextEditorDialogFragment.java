/*
 * Dialog for entering a text and choosing its colour. show() stores the starting text and colour
 * in the fragment arguments and shows the dialog under TAG. onViewCreated fills the field and the
 * colorCode field from those arguments and adds one swatch per BrushFragment colour; each swatch
 * updates colorCode and the field's text colour. Done closes the dialog and passes the text and
 * colorCode to the listener, which has to be set before then.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pelvavex.downloader.app.free.R;

/**
 * Dialog for typing a text and picking its colour; Done hands both to the listener.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public TextEditorListener textEditorListener;
    /**
     * The colour currently chosen: taken from the arguments when the view is made, then replaced
     * by each swatch tap.
     */
    public int colorCode;

    public interface TextEditorListener {
        void onDone(String inputText, int colorCode);
    }

    /**
     * The fragment keeps its arguments across recreation, which is why the start values travel
     * there rather than in fields.
     */
    public static TextEditorDialogFragment show(AppCompatActivity activity, String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public static TextEditorDialogFragment show(AppCompatActivity activity) {
        // Starts with empty text in black.
        return show(activity, "", Color.BLACK);
    }

    public void setOnTextEditorListener(TextEditorListener textEditorListener) {
        this.textEditorListener = textEditorListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_add_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        EditText input = view.findViewById(R.id.add_text_edit_text);
        // requireArguments throws if the fragment was made without arguments, so create it through
        // show().
        input.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        colorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        input.setTextColor(colorCode);
        LinearLayout colors = view.findViewById(R.id.add_text_colors);
        for (int color : BrushFragment.COLORS) {
            View swatch = getLayoutInflater().inflate(R.layout.color_swatch, colors, false);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                colorCode = color;
                input.setTextColor(color);
            });
            colors.addView(swatch);
        }
        view.findViewById(R.id.add_text_done_tv).setOnClickListener(v -> {
            // The EditText is read after dismiss; the captured view still holds the typed text.
            dismiss();
            textEditorListener.onDone(input.getText().toString(), colorCode);
        });
    }
}
