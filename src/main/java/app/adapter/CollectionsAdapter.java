/*
 * Adapter for the saved-collections list: it binds each CollectionEntity's name, item count and
 * rounded logo into a row. It wires the thumbnail to AdClickListener and the options icon to
 * MenuClickListener, and both reach back into this adapter's public fields. Those fields are
 * context, interstitialAd, database and collections. openDetails and deleteStatuses are the shared
 * actions those listeners end in. The collections list is the single source for positions, so
 * removing an entry shifts every later index, and notifyDataSetChanged rebinds rows so their
 * listeners capture the new indices.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;
import ads.RoundedBitmapTarget;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;
import app.status.saver.common.core.media.MediaScanListener;
import app.status.saver.downloader.free.view.SavedStatusView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.activities.DetailsCollectionActivity;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import java.io.File;
import java.util.List;

public class CollectionsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Replaced by a fresh instance on every onCreateViewHolder call, so the listeners always act
     * on whichever ad was created last.
     */
    public InterstitialAd interstitialAd;

    public StatusesDatabase database;
    public SavedStatusView callback;
    public List<CollectionEntity> collections;
    /**
     * Keyed by adapter position; a true entry tints that row, and a missing entry counts as not
     * selected.
     */
    public SparseBooleanArray selectedItems;

    public CollectionsAdapter(List<CollectionEntity> collections, Context context, SavedStatusView callback) {
        super();
        this.collections = collections;
        this.context = context;
        database = AppHelper.buildDatabase(context);
        selectedItems = new SparseBooleanArray();

        this.callback = callback;
        if (context != null) {
            context.getSharedPreferences("connectPrefs", Context.MODE_PRIVATE).edit().apply();
        }

        new AppHelper(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new ad is built and loaded for each view holder created rather than once per adapter;
        // context must be non-null here.
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial_ad));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd.loadAd();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collection_single_item, parent, false);

        return this.new CollectionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CollectionViewHolder holder = (CollectionViewHolder) viewHolder;

            AppHelper.logDebug("logo " + collections.get(position).playListLogo);
            holder.nameText.setText(collections.get(position).playlistName);
            String text;
            text = String.valueOf(collections.get(position).noOfItems);
            holder.countText.setText(text);
            // Load the collection logo as a bitmap into a rounded thumbnail.
            ImageView thumbImage = holder.thumbImage;
            // Glide decodes the logo as a Bitmap and RoundedBitmapTarget draws it into the
            // thumbnail with corner radius 10.
            Glide.with(context).asBitmap().load(collections.get(position).playListLogo).into(new RoundedBitmapTarget(thumbImage, context, 10.0F, thumbImage));
            // A new listener per bind, so a recycled holder's thumbnail always carries the
            // position it was last bound to.
            holder.thumbImage.setOnClickListener(new AdClickListener(this, position));


        holder.optionsButton.setOnClickListener(new MenuClickListener(this, position));
        if (selectedItems.get(position, false)) {
            // View.setForeground exists only from API 23 (M); older devices get the tint as the
            // background instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.parentLayout.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorControlActivated)));
            } else {
                holder.parentLayout.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorControlActivated)));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.parentLayout.setForeground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            } else {
                holder.parentLayout.setBackground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            }
        }
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    /**
     * Passes the entity at the given index as the "model" extra; the position must still be valid
     * in collections or get throws.
     */
    public static void openDetails(CollectionsAdapter adapter, int position) {
        Intent intent = new Intent(adapter.context, DetailsCollectionActivity.class);
        intent.putExtra("model", adapter.collections.get(position));
        adapter.context.startActivity(intent);
    }


    /**
     * Deletes each status's saved file, asks the media scanner to update every path it deleted,
     * and removes the collection from the database and the list. The removal happens only on the
     * last status, and only if that file was deleted or was already missing. For example, with 3
     * statuses, removal happens at i == 2. If that file exists but delete fails, the collection
     * stays. An empty list does nothing but dismiss the dialog.
     */
    public void deleteStatuses(List<StatusesModel> statuses, CollectionEntity collection, int position, View view, Dialog dialog) {
        try {
            if (statuses.size() > 0) {
                for (int i = 0; i < statuses.size(); i++) {

                    String path = statuses.get(i).savedPath;
                    File file = new File(path);
                    if (file.exists()) {
                        boolean deleted = file.delete();


                        if (deleted) {
                            // The same path is scanned twice, once with an image type and once
                            // with a video type, because a saved status may be either.
                            String[] filesList = new String[2];
                            filesList[0] = path;
                            filesList[1] = path;
                            String[] mimetype = new String[2];
                            mimetype[0] = "image/jpg";
                            mimetype[1] = "video/mp4";
                            MediaScannerConnection.scanFile(context, filesList, mimetype, new MediaScanListener(this));
                        }

                        //delete status from database and set list clear.
                        if (deleted && i == statuses.size() - 1) {
                            database.collectionDao().deleteCollection(collection.id);
                            collections.remove(position);
                            notifyDataSetChanged();
                        }
                    } else {                        //if not file then also remove status from database
                        if (i == statuses.size() - 1) {
                            database.collectionDao().deleteCollection(collection.id);
                            collections.remove(position);
                            notifyDataSetChanged();
                        }
                    }
                }
                // Runs once after the loop, whether or not the collection was removed.
                callback.onStatusesDeleted();


                //if any status name not exists in database and user delete that status from directory then if we want to delete it using app then case file not exists so remove it from database.

            }
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Views are looked up once per holder so that binding only sets values.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView countText;
        public ImageView thumbImage;
        public ImageView optionsButton;

        public View parentLayout;


        public CollectionViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_playlist_name);
            thumbImage = itemView.findViewById(R.id.video_thumb);
            countText = itemView.findViewById(R.id.tv_videos_count);
            parentLayout = itemView.findViewById(R.id.lyt_parent);
            optionsButton = itemView.findViewById(R.id.ivOption);
        }

    }


}
