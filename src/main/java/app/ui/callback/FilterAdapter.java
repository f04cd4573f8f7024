/*
 * Lists every PhotoFilter constant by its enum name, one row each, and reports the tapped row's
 * filter to the ResultCallback. Click listeners are set once per holder, in its constructor.
 */
package app.ui.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.downloader.app.free.R;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * One row per PhotoFilter; a tap hands that filter to the callback.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    /**
     * values() gives the constants in declaration order, which is also the row order.
     */
    public PhotoFilter[] filters = PhotoFilter.values();
    public ResultCallback callback;

    public FilterAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        // name() is the constant's identifier, shown as it is.
        holder.name.setText(filters[position].name());
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtFilterName);
            // The position is read at click time, so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener(view -> callback.onResult(filters[getAdapterPosition()]));
        }
    }
}
