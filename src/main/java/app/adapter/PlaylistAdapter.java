/*
 * Lists collections as checkable rows for picking one or more playlists. Tapping a row flips the
 * entity's isCheck flag and the checkbox together. Because binding sets the checkbox from isCheck,
 * the entities hold the selection and a recycled row shows the right state. Callers read the
 * choice back from the same list objects they passed in, and the context argument is not kept.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.status.model.CollectionEntity;

import com.pelvavex.downloader.app.free.R;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter {

    public List<CollectionEntity> playlists;

    public PlaylistAdapter(List<CollectionEntity> playlists, Context context) {
        super();

        this.playlists = playlists;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playylist_single_item, parent, false);
        return this.new PlaylistViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        holder.nameText.setText(playlists.get(position).playlistName);
        holder.checkBox.setChecked(playlists.get(position).isCheck);
        // The lambda captures the bind-time position; the whole-row tap toggles the selection, not
        // just a tap on the checkbox.
        holder.layout.setOnClickListener((View v) -> {
            boolean setCheck = playlists.get(position).isCheck;
            holder.checkBox.setChecked(!setCheck);
            playlists.get(position).isCheck = !setCheck;
        });
    }


    /**
     * A null list is treated as empty, so onBindViewHolder is never reached with it.
     */
    @Override
    public int getItemCount() {
        if (playlists != null)
            return playlists.size();
        else
            return 0;
    }


    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CheckBox checkBox;
        public RelativeLayout layout;

        public PlaylistViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_playlist);
            checkBox = itemView.findViewById(R.id.cb_playlist);
            layout = itemView.findViewById(R.id.layout_playlist);
        }

    }


}
