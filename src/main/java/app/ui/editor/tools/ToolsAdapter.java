/*
 * RecyclerView adapter that shows one row per editor tool and reports taps. The constructor fills
 * tools with five fixed entries, and their list order is the display order. onBindViewHolder
 * copies each entry's title and icon into its row. Each holder's click listener reads the holder's
 * current adapter position, looks up that entry in the same list, and passes its ToolType to the
 * listener given at construction.
 */
package app.ui.editor.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.downloader.app.free.R;

import java.util.ArrayList;
import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {

    public List<ToolItem> tools = new ArrayList<>();
    /**
     * Called on every row tap without a null check, so it must be non-null.
     */
    public ToolSelectListener listener;

    public interface ToolSelectListener {
        void onToolSelected(ToolType toolType);
    }

    public ToolsAdapter(ToolSelectListener listener) {
        this.listener = listener;
        tools.add(new ToolItem("Emoji", R.drawable.ic_insert_emoticon, ToolType.EMOJI));
        tools.add(new ToolItem("Eraser", R.drawable.ic_eraser, ToolType.ERASER));
        tools.add(new ToolItem("Brush", R.drawable.ic_brush, ToolType.BRUSH));
        tools.add(new ToolItem("Text", R.drawable.ic_text, ToolType.TEXT));
        tools.add(new ToolItem("Filter", R.drawable.ic_photo_filter, ToolType.FILTER));
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a fresh row view without attaching it; RecyclerView attaches it itself.
        return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_editing_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        final ToolItem item = tools.get(position);
        holder.label.setText(item.title);
        holder.icon.setImageResource(item.iconRes);
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgToolIcon);
            label = itemView.findViewById(R.id.txtTool);

            itemView.setOnClickListener(view -> {
                // The position is read at click time rather than at bind time, so it follows the
                // row the holder currently shows.
                listener.onToolSelected(tools.get(getAdapterPosition()).type);
            });
        }
    }

    /**
     * Non-static inner class holding a row's label, drawable resource and the tool type sent on
     * tap.
     */
    public class ToolItem {
        public String title;
        public int iconRes;
        public ToolType type;

        public ToolItem(String title, int iconRes, ToolType type) {
            this.title = title;
            this.iconRes = iconRes;
            this.type = type;
        }
    }
}
