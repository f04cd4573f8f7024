/*
 * Shows status media mixed with Facebook native ads in a RecyclerView. The shared items list holds
 * both StatusesModel and NativeAd objects. getItemViewType tells them apart by class,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder either loads the media with
 * Glide or renders the ad into its container. The owner must call loadNativeAds to fetch ads, and
 * each loaded ad is spliced into items at a fixed spacing. Selections are kept by adapter position
 * and drawn as a colored overlay on the row.
 */
package app.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;

import app.status.model.StatusesModel;


import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.pelvavex.downloader.app.free.R;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list reference, so ads inserted by addNativeAd also
     * appear in the caller's list.
     */
    public List<Object> items;
    public final Context context;
    /**
     * Keys are adapter positions, and a present key means selected; toggleSelection deletes keys
     * rather than storing false, so size() equals the selection count.
     */
    public SparseBooleanArray selectedItems;

    public NativeAdsManager adsManager;
    /**
     * Ads in load order; an ad's index i fixes its row at 2+i*11.
     */
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof MediaViewHolder) {

            final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

            // View type 0 means this entry is not a NativeAd, and any other non-StatusesModel
            // object would fail this cast.
            StatusesModel mainModel = (StatusesModel) items.get(position);

            String path = mainModel.savedPath;

           // A saved file's path wins over the original path; if both are null, the endsWith
           // call below throws.
           if(path==null){
                path = mainModel.path;
            }

            AppHelper.logDebug(path);

            // endsWith is case-sensitive, so only a lowercase ".mp4" shows the play overlay;
            // INVISIBLE still keeps its space in the layout.
            if(path.endsWith(".mp4")){
                mediaViewHolder.playButton.setVisibility(View.VISIBLE);
            }else{
                mediaViewHolder.playButton.setVisibility(View.INVISIBLE);
            }

            // load the thumbnail into the image view
            ImageView imageView = mediaViewHolder.mainImage;
            Glide.with(context).load(path).into(imageView);

            // Recycled holders keep their last overlay, so both branches set a drawable.
            // View.setForeground exists only from API 23 (M), so older devices tint the background
            // instead.
            if (selectedItems.get(position, false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    mediaViewHolder.layoutParent.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorControlActivated)));
                else
                    mediaViewHolder.layoutParent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorControlActivated)));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    mediaViewHolder.layoutParent.setForeground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
                else
                    mediaViewHolder.layoutParent.setBackground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            }

        }else{

            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;

            // View type 1 guarantees this entry is a NativeAd.
            NativeAd nativeAd = (NativeAd) items.get(position);

            View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);

            // A recycled container may still hold an earlier ad's view, and clearing it first
            // keeps one ad per row.
            nativeAdViewHolder.adContainer.removeAllViews();

            nativeAdViewHolder.adContainer.addView(adView);

        }

    }

    public MediaAdapter(Context context, List<Object> items) {
        this.items = items;
        this.context = context;
        selectedItems = new SparseBooleanArray();
        // Asks for up to 3 ads, but nothing is fetched until loadNativeAds runs.
        adsManager = new NativeAdsManager(context, "YOUR_PLACEMENT_ID", 3);

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 1 is the ad type returned by getItemViewType. Inflating with a null parent means the row
        // root's layout_ attributes are not applied.
        if(viewType==1){
            View view = inflater.inflate(R.layout.native_ads_row,null,false);
            return new NativeAdViewHolder(view);
        }else {
            View view = inflater.inflate(R.layout.status_single_item, null, false);
            return new MediaViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(items.get(position) instanceof NativeAd){
          return 1;
        }else
        return 0;
    }

    public void loadNativeAds() {



        Log.i("Example", "Size of adapter!" + items.size());
        // The listener is registered before loadAds() so the loaded callback reaches this adapter.
        adsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {

                Log.i("Example", "onAdsLoaded!" + adsManager.getUniqueNativeAdCount());

                // Each ad gets its loop index. With 3 ads, they target rows 2, 13 and 24 of the
                // growing list.
                int count = adsManager.getUniqueNativeAdCount();
                for (int i = 0; i < count; i++) {
                    NativeAd ad = adsManager.nextNativeAd();

                    addNativeAd(ad,i);
                }
            }

            @Override
            public void onAdError(AdError adError) {

            }
        });

        // initiate download of facebook ads
        adsManager.loadAds();
    }

    // every eleventh row starting at position 2 holds an ad
    private void addNativeAd(NativeAd ad, int index) {
        if(ad == null){
            return;
        }
        // A second ad for the same index unregisters and removes the old one first; the cast
        // removes it by object, so a list that never showed it loses no row.
        if(nativeAds.size()>index&&nativeAds.get(index)!=null){
            nativeAds.get(index).unregisterView();
            items.remove((Object) nativeAds.get(index));
            nativeAds.remove(index);
            notifyDataSetChanged();

        }
        nativeAds.add(index, ad);

        // Trace with 20 media items: ad 0 goes to row 2 and the size becomes 21. Ad 1 goes to row
        // 13 and the size becomes 22. Ad 2 needs a size above 24, so it is kept in nativeAds but
        // not shown.
        if(items.size()>(2+index*11)) {
            items.add(2+index*11,ad);

            // Only the single new row is announced, so existing rows are not rebound.
            notifyItemRangeInserted(2+index*11,1);
        }
    }

    public void toggleSelection(int position) {
        // A selected position is deleted rather than set to false, and notifyItemChanged rebinds
        // just that row so its overlay updates.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    // the selected positions in ascending order, read before any item is removed
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            positions.add(selectedItems.keyAt(i));
        }
        return positions;
    }

    public void clearSelections() {
        selectedItems.clear();
        // Any number of rows may lose their highlight, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Holds the thumbnail, the play overlay and the parent layout that receives the selection
     * tint.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutParent;
        public ImageView mainImage,playButton;

        public MediaViewHolder(View itemView) {
            super(itemView);
            mainImage =  itemView.findViewById(R.id.mainImageView);
            playButton =  itemView.findViewById(R.id.playButtonImage);
            layoutParent = itemView.findViewById(R.id.layoutParent);
        }
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout adContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.adContainer);

        }
    }

}
