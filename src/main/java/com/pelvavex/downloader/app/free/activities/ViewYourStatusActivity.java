/*
 * Previews one status passed in as a serialized StatusesModel. It shows a video player for ".mp4"
 * paths and a zoomable image otherwise, and it prefers the saved copy's path when one exists.
 * Buttons share the original file, send it to one messaging app's package, open the image editor
 * (behind an interstitial when one has loaded) or save it into a collection. Saving goes through a
 * bottom-sheet picker or a create-collection sheet. Both set selectedCollection and call
 * saveStatusToCollection with a code that tells whether the collection is new. That method copies
 * the file to a fixed external folder and, once the media scanner finishes, records the status and
 * updates the collection's count and logo in the database.
 */
package com.pelvavex.downloader.app.free.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.PlaylistAdapter;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

import ads.AppHelper;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ViewYourStatusActivity extends AppCompatActivity {

    /**
     * Set from the ".mp4" suffix in onCreate; it also picks the MIME type for both share intents.
     */
    public boolean isVideo = false;
    public StatusesModel status;
    public VideoView videoView;
    public SubsamplingScaleImageView imageView;
    public ImageView downloadButton, shareButton, editButton, restatusButton;
    public StatusesDatabase database;
    public InterstitialAd interstitialAd;
    /**
     * True when the status already carries a saved path; it becomes true after a save completes.
     */
    public boolean hasEditedCopy;
    /**
     * Request codes for saveStatusToCollection: 100 means the collection was just created with its
     * count already at 1, and 200 means an existing collection whose count must be incremented.
     */
    public int newCollectionCode = 100, addToCollectionCode = 200;
    /**
     * Row id returned when a new collection is inserted; only the new-collection branch of the
     * scan callback reads it.
     */
    public long collectionId = 0;
    /**
     * Written by the picker loop or the create sheet, and read by showAddedMessage for the
     * confirmation snackbar.
     */
    public CollectionEntity selectedCollection;
    public AdView bannerAd;

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's Up arrow behave exactly like the system Back action.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used in openEditor, so only editor results are handled here.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                status = (StatusesModel) data.getSerializableExtra("statusObject");
                if (status != null) {
                    // Only images reach the editor because the edit button is hidden for videos,
                    // so the result is always shown in the image view from its saved path.
                    videoView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImage(ImageSource.uri(status.getSavedPath()));

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_status_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Preview");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        SharedPreferences preferences = getSharedPreferences("connectPrefs", MODE_PRIVATE);
        preferences.edit().apply();
        new AppHelper(this);

        database = AppHelper.buildDatabase(this);

        imageView = findViewById(R.id.ivPreview);
        videoView = findViewById(R.id.videoView);
        downloadButton = findViewById(R.id.ivDownload);
        editButton = findViewById(R.id.ivEdit);
        shareButton = findViewById(R.id.ivShare);
        restatusButton = findViewById(R.id.ivRestatus);

        // A 50 dp banner placed in the layout's container; onDestroy releases it.
        bannerAd = new AdView(this, getApplication().getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();


        // Loaded up front so it may be ready by the time the edit button is tapped.
        interstitialAd = new InterstitialAd(this, getApplication().getString(R.string.fb_interstitial_ad));
        AdSettings.addTestDevice("B48BC141334927BD7E48F55D9E7BE021");

        interstitialAd.loadAd();

        if (getIntent().getExtras() != null) {
            status = (StatusesModel) getIntent().getSerializableExtra("statusObject");
            boolean showAd = getIntent().getBooleanExtra("showAd", true);
            if (status != null) {
                hasEditedCopy = status.getSavedPath() != null;
                // The check is case-sensitive, so only a lowercase ".mp4" suffix selects the video
                // branch.
                isVideo = status.getPath().endsWith(".mp4");
                if (isVideo) {
                    imageView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    // Editing is offered only for images.
                    editButton.setVisibility(View.GONE);
                    if (hasEditedCopy) {
                        videoView.setVideoPath(status.getSavedPath());
                    } else {
                        videoView.setVideoPath(status.getPath());
                    }
                    // Attaches standard play, pause and seek controls before playback starts
                    // automatically.
                    videoView.setMediaController(new MediaController(this));
                    videoView.start();
                } else {
                    editButton.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    if (hasEditedCopy) {
                        imageView.setImage(ImageSource.uri(status.getSavedPath()));
                    } else {
                        imageView.setImage(ImageSource.uri(status.getPath()));
                    }
                }
            }
        }

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollectionDialog();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareStatus();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a loaded ad the editor opens from the dismiss or error callback, so the ad
                // always comes first. Without one the editor opens immediately.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Opening the editor on error keeps the user from being stuck when the
                            // ad cannot be displayed.
                            openEditor();
                            Log.i("MyFacebook", "Interstitial ad failed to load: " + adError.getErrorMessage());


                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Log.i("MyFacebook", "Interstitial ad is loaded and ready to be displayed!");
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            Log.i("MyFacebook", "Interstitial ad clicked!");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            Log.i("MyFacebook", "Interstitial ad impression logged!");
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            Log.i("MyFacebook", "Interstitial ad displayed.");
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Log.i("MyFacebook", "Interstitial ad dismissed.");
                            openEditor();
                        }
                    });
                } else {
                    openEditor();
                }
            }
        });

        restatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWhatsapp();
            }
        });

    }

    /**
     * The editor receives the current status and reports back through onActivityResult under
     * request code 10001.
     */
    private void openEditor() {
        Log.i("editActivity", "Edit Activity called");
        Intent intent = new Intent(ViewYourStatusActivity.this, ImageEditActivity.class);
        intent.putExtra("statusObject", status);
        startActivityForResult(intent, 10001);
    }

    /**
     * Shares the original file path, not the saved copy, through the FileProvider authority
     * "<package>.provider" with a read grant. The chooser lets the user pick the target app, and
     * the text extra carries a store link built from this app's package name.
     */
    private void shareStatus() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(status.getPath())));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType(isVideo ? "video/*" : "image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Builds the same share as shareStatus but pins it to one package. If that app is absent,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    private void shareToWhatsapp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(status.getPath())));
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.setType(isVideo ? "video/*" : "image/*");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            AppHelper.showToast(this, "Whatsapp have not been installed.");
        }
    }

    /**
     * Builds a bottom sheet listing every collection. Setting the peek height to the content
     * height in onShow makes the sheet open fully rather than partly collapsed. The OK handler
     * reads isCheck from the same list instance handed to PlaylistAdapter. The create row swaps
     * this sheet for a second one that makes a new collection and saves into it.
     */
    private void showCollectionDialog() {
        LayoutInflater li = getLayoutInflater();
        final BottomSheetDialog dialog = new BottomSheetDialog(ViewYourStatusActivity.this, 0);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();
        View dialogView = li.inflate(R.layout.dialog_collection, viewGroup, false);
        dialog.setContentView(dialogView);
        final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mBehavior.setPeekHeight(dialogView.getHeight());
            }
        });

        dialog.show();
        LinearLayout layout_create_playlist = dialog.findViewById(R.id.layout_create_playlist);
        TextView tvOK = dialog.findViewById(R.id.tvOk);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_playlist);
        StatusesDatabase db = AppHelper.buildDatabase(this);
        final List<CollectionEntity> collections = db.collectionDao().getAllCollections();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With exactly one collection it is pre-checked, so OK works without a tap; the splash
        // screen's default collection makes this the usual first-run case.
        if (collections.size() == 1) {
            collections.get(0).setCheck(true);
        }
        PlaylistAdapter mAdapter = new PlaylistAdapter(collections, ViewYourStatusActivity.this);
        recyclerView.setAdapter(mAdapter);

        // Each checked collection is processed in turn. For example, with two checked where the
        // first already holds this path, the first gets the "already added" toast and the second
        // gets a copy saved into it.
        tvOK.setOnClickListener(view -> {
            dialog.dismiss();
            if (collections.size() > 0) {
                boolean folderSelected = false;
                for (int i = 0; i < collections.size(); i++) {
                    if (collections.get(i) != null && collections.get(i).isCheck()) {
                        selectedCollection = collections.get(i);
                        boolean alreadyAdded = false;
                        // Statuses store their collection's id as a string folder id, so the
                        // lookup converts the int id.
                        List<StatusesModel> statusesModelList = database.statusDao().getStatusesByFolder(String.valueOf(selectedCollection.getId()));
                        if (statusesModelList.size() > 0) {
                            for (int j = 0; j < statusesModelList.size(); j++) {

                                // Duplicates are detected by the original path, so the same file
                                // counts as present even if its saved copy differs.
                                if (statusesModelList.get(j).getPath().equals(status.getPath())) {
                                    alreadyAdded = true;
                                }
                            }
                        }
                        if (!alreadyAdded) {
                            saveStatusToCollection(addToCollectionCode);
                        } else {
                            AppHelper.showToast(this, "Video already added");
                        }
                        folderSelected = true;
                    }
                }

                // Reached when the list is non-empty but nothing is checked.
                if (!folderSelected) {
                    AppHelper.showSnackbar(this, "Create or select collection first");
                }
            } else {
                AppHelper.showSnackbar(this, "Create or select collection first");
            }
        });

        tvCancel.setOnClickListener(view -> dialog.dismiss());

        // Dismisses the picker first so only one sheet is visible, then opens the
        // create-collection sheet with its own peek-height setup.
        layout_create_playlist.setOnClickListener(view -> {
            dialog.dismiss();
            LayoutInflater li1 = getLayoutInflater();
            final BottomSheetDialog dialog1 = new BottomSheetDialog(ViewYourStatusActivity.this, R.style.DialogStyle);
            ViewGroup viewGroup1 = (ViewGroup) getWindow().getDecorView().getRootView();
            View dialogView1 = li1.inflate(R.layout.dialog_create_collection, viewGroup1, false);
            dialog1.setContentView(dialogView1);
            final BottomSheetBehavior mBehavior1 = BottomSheetBehavior.from((View) dialogView1.getParent());
            dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mBehavior1.setPeekHeight(dialogView1.getHeight());
                }
            });

            dialog1.show();
            EditText etPlaylistName = dialog1.findViewById(R.id.et_playlist_name);
            TextView tvCancel1 = dialog1.findViewById(R.id.tvCancel);
            TextView tvCreate = dialog1.findViewById(R.id.tvCreate);

            tvCreate.setOnClickListener(view15 -> {
                dialog1.dismiss();
                String name = etPlaylistName.getText().toString();
                // Only a zero-length name is rejected; a name of spaces is accepted.
                if (name.isEmpty()) {
                    AppHelper.showSnackbar(ViewYourStatusActivity.this, "Folder name can't be empty");
                } else {
                    selectedCollection = new CollectionEntity();
                    selectedCollection.setNoOfItems(1);
                    selectedCollection.setPlaylistName(name);
                    // The DAO returns the new row id, which is copied back into the entity; a
                    // value of 0 or less is treated as failure, and no file is copied then.
                    collectionId = database.collectionDao().insertCollection(selectedCollection);
                    selectedCollection.setId((int) collectionId);
                    if (collectionId > 0) {
                        saveStatusToCollection(newCollectionCode);
                    } else {
                        AppHelper.showSnackbar(ViewYourStatusActivity.this, "Failed to create folder");
                    }
                }
            });

            tvCancel1.setOnClickListener(view1 -> dialog1.dismiss());
        });
    }

    /**
     * Snapshots the collection, copies the status file into the external "WAStatus Saver" folder
     * and asks the media scanner to index the copy. Database writes happen only in the scan
     * callback, so a failed copy leaves the database untouched. The code decides which collection
     * update rule applies.
     */
    public final void saveStatusToCollection(int code) {
        // The scan callback reads this call's collection, not the field the dialog's loop moves on.
        final CollectionEntity selectedCollection = this.selectedCollection;

        // The folder hangs directly off the external storage root, so a single mkdir creates it.
        String destinationPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WAStatus Saver/";
        File dir = new File(destinationPath);
        if (!dir.exists()) {
            if (dir.mkdir()) {
                Log.d("Folder", "Already Created");
            }
        } else {
            Log.d("Folder", "Already Created");
        }

        // The original file is copied even when a saved copy exists. copyFileToDirectory keeps the
        // source's name, and the scanned path is built from getFileName, so both must be the same
        // name.
        File sourceFile = new File(status.getPath());
        File destinationFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WAStatus Saver/");
        try {
            FileUtils.copyFileToDirectory(sourceFile, destinationFolder);
        } catch (IOException e) {
            e.printStackTrace();
            // Without the copy there is nothing to record.
            AppHelper.showToast(this, e.getMessage());
            return;
        }
        MediaScannerConnection.scanFile(ViewYourStatusActivity.this,
                new String[]{destinationPath + status.getFileName()}, new String[]{"*/*"},
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String s, Uri uri) {
                        // From here the status points at the copy, so a later save or display in
                        // this screen uses the saved path.
                        status.setSavedPath(destinationPath + status.getFileName());
                        hasEditedCopy = true;
                        if (code == newCollectionCode) {
                            // A newly created collection already counts this item
                            selectedCollection.setPlayListLogo(status.getSavedPath());
                            // Example: a new collection with id 7 gives the folder id "7", and its
                            // count stays at the 1 set at creation while the logo becomes this
                            // copy.
                            status.setFolderId(String.valueOf(collectionId));
                            database.statusDao().insertStatus(status);
                            database.collectionDao().updateCountAndLogo(selectedCollection.getPlayListLogo(), selectedCollection.getNoOfItems(), (int) collectionId);
                            // The snackbar is posted through runOnUiThread because this callback
                            // is not guaranteed to run on the main thread.
                            runOnUiThread(() -> {
                                showAddedMessage();
                            });
                        } else {
                            status.setFolderId(String.valueOf(selectedCollection.getId()));
                            database.statusDao().insertStatus(status);
                            // Example: an existing collection holding 3 items is stored with 4,
                            // and its logo becomes the newest saved file.
                            selectedCollection.setNoOfItems(selectedCollection.getNoOfItems() + 1);
                            selectedCollection.setPlayListLogo(status.getSavedPath());
                            database.collectionDao().updateCountAndLogo(selectedCollection.getPlayListLogo(), selectedCollection.getNoOfItems(), selectedCollection.getId());
                            runOnUiThread(() -> {
                                showAddedMessage();
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The banner is released here; the interstitial is not destroyed in this method.
        bannerAd.destroy();
        super.onDestroy();
    }

    public void showAddedMessage() {

        // Reads the selectedCollection field, not the snapshot taken in saveStatusToCollection.
        AppHelper.showCollectionSnackbar(this, selectedCollection);
    }
}
