/*
 * Lets the user edit one image with brushes, text, emoji, stickers, filters and cropping, then
 * save it as a JPEG into collections kept in a database. onCreate picks the source: the path in a
 * passed status object, a camera capture, or the system picker. Camera and picker results come
 * back through onActivityResult, which sends them through a crop before the bitmap reaches the
 * PhotoEditorView. Tool, brush, emoji, sticker and filter callbacks all act on the one PhotoEditor
 * built in onCreate. Saving runs from the save button or the back prompt through
 * showCollectionDialog to saveImage, which writes the file and then records it on a background
 * thread.
 */
package com.pelvavex.downloader.app.free.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlaylistAdapter;
import app.status.model.CollectionEntity;
import app.data.model.SavedStatuses;
import app.status.model.StatusesModel;
import app.ui.BrushFragment;
import app.ui.EmojiFragment;
import app.ui.StickerFragment;
import app.ui.TextEditorDialogFragment;
import app.ui.base.BaseActivity;
import app.ui.callback.FilterAdapter;
import app.ui.callback.ResultCallback;
import app.ui.editor.tools.ToolType;
import app.ui.editor.tools.ToolsAdapter;

import ads.AppHelper;
import ads.InterstitialManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;
import com.yalantis.ucrop.UCropActivity;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The fragments, tool adapter and editor library call back into this one instance, so every
 * callback below can reach photoEditor and toolLabel directly.
 */
public class ImageEditActivity extends BaseActivity implements OnPhotoEditorListener,
        View.OnClickListener, BrushFragment.Listener, StickerFragment.Listener,
        EmojiFragment.Listener, ToolsAdapter.ToolSelectListener, ResultCallback {

    public static final String TAG = ImageEditActivity.class.getSimpleName();
    /**
     * Set only on the camera path in onCreate; onActivityResult reads it back for request 52,
     * because that result carries no data URI of its own.
     */
    public Uri outputUri;

    public PhotoEditor photoEditor;
    public PhotoEditorView photoEditorView;
    public TextView toolLabel;

    public ToolsAdapter toolsAdapter = new ToolsAdapter(this);
    public FilterAdapter filterAdapter = new FilterAdapter(this);

    public RecyclerView toolsRecyclerView;
    public RecyclerView filterRecyclerView;
    public ConstraintLayout rootLayout;

    public BrushFragment brushFragment;
    public StickerFragment stickerFragment;

    public EmojiFragment emojiFragment;
    public AdView adView;
    /**
     * Built once in onCreate. The new-collection insert and the save thread both use this
     * instance.
     */
    public StatusesDatabase database;
    /**
     * Row id returned by the last collection insert; stays 0 until a collection is created here.
     * The save thread for a new collection reads it as the playlist id.
     */
    public long collectionId = 0;
    /**
     * Either the object passed in as "statusObject" or one made on the first successful save. Its
     * savedPath then points at the new file.
     */
    public StatusesModel statusItem;
    /**
     * Written by the collection dialog, either to each checked collection in turn or to a freshly
     * created one. saveImage takes a copy of it on entry.
     */
    public CollectionEntity selectedCollection;

    public ImageEditActivity() {
        new ConstraintSet();
    }

    /**
     * The brush sheet's three callbacks each pass one setting straight to the editor and restore
     * the brush label.
     */
    @Override
    public void onBrushSizeChanged(int brushSize) {
        photoEditor.setBrushSize(brushSize);
        toolLabel.setText(R.string.label_brush);
    }

    @Override
    public void onBrushOpacityChanged(int opacity) {
        photoEditor.setOpacity(opacity);
        toolLabel.setText(R.string.label_brush);
    }

    @Override
    public void onBrushColorChanged(int colorCode) {
        photoEditor.setBrushColor(colorCode);
        toolLabel.setText(R.string.label_brush);
    }

    /**
     * Shows a bottom sheet listing the stored collections, with OK to save into the checked ones
     * and a row that opens a second sheet for naming a new collection.
     */
    public final void showCollectionDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        final BottomSheetDialog dialog = new BottomSheetDialog(ImageEditActivity.this, 0);
        final View view = layoutInflater.inflate(R.layout.dialog_collection, (ViewGroup) getWindow().getDecorView().getRootView(), false);
        dialog.setContentView(view);
        final BottomSheetBehavior<?> mBehavior;
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        // Setting the peek height to the inflated layout's height once the dialog is shown lets
        // the collapsed sheet show the whole layout instead of a partial peek.
        dialog.setOnShowListener(dialog1 -> mBehavior.setPeekHeight(view.getHeight()));
        dialog.show();

        final LinearLayout layoutPlaylist = dialog.findViewById(R.id.layout_create_playlist);
        final TextView tvOk = dialog.findViewById(R.id.tvOk);
        final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final RecyclerView recyclerViewPlaylist = dialog.findViewById(R.id.recycler_view_playlist);

        StatusesDatabase statusesDatabase = AppHelper.buildDatabase(this);
        // The list is read on the calling thread, and the same list objects are passed to the
        // adapter. The OK handler therefore sees the isCheck flags the adapter changes.
        List<CollectionEntity> allCollections = statusesDatabase.collectionDao().getAllCollections();
        recyclerViewPlaylist.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerViewPlaylist.setItemAnimator(new DefaultItemAnimator());

        // With exactly one collection it is pre-checked, so OK saves into it without a tap.
        if (allCollections.size() == 1)
            allCollections.get(0).isCheck = true;
        recyclerViewPlaylist.setAdapter(new PlaylistAdapter(allCollections, ImageEditActivity.this));
        // The dialog closes before any check, so an empty selection still dismisses it and only
        // the snackbar is left.
        tvOk.setOnClickListener(view1 -> {
            dialog.dismiss();
            if (allCollections.size() > 0) {
                boolean isCollectionSelected = false;
                // Every checked collection gets its own saveImage call. With two checked, two
                // separately named files are written, one recorded per collection.
                for (int i = 0; i < allCollections.size(); i++) {
                    if (allCollections.get(i) != null && allCollections.get(i).isCheck) {
                        selectedCollection = allCollections.get(i);
                        isCollectionSelected = true;
                        saveImage(false);
                    }
                }
                if (isCollectionSelected) {
                    return;
                }
            }
            // Reached when there are no collections at all or none is checked.
            AppHelper.showSnackbar(ImageEditActivity.this, "Create or select collection first");
        });

        tvCancel.setOnClickListener(view12 -> dialog.dismiss());

        layoutPlaylist.setOnClickListener(view13 -> {
            dialog.dismiss();
            LayoutInflater layoutInflaterAndroid = getLayoutInflater();

            final BottomSheetDialog dialog12 = new BottomSheetDialog(ImageEditActivity.this, R.style.DialogStyle);
            final View view12 = layoutInflaterAndroid.inflate(R.layout.dialog_create_collection, (ViewGroup) getWindow().getDecorView().getRootView(), false);
            dialog12.setContentView(view12);
            final BottomSheetBehavior<?> mBehavior1 = BottomSheetBehavior.from((View) view12.getParent());

            dialog12.setOnShowListener(dialog13 -> mBehavior1.setPeekHeight(view12.getHeight()));
            dialog12.show();

            final EditText etPlaylistName = dialog12.findViewById(R.id.et_playlist_name);
            final TextView tvCancel1 = dialog12.findViewById(R.id.tvCancel);
            final TextView tvOk1 = dialog12.findViewById(R.id.tvCreate);
            // The sheet closes first; an empty name only shows a snackbar and creates nothing.
            tvOk1.setOnClickListener(view14 -> {
                dialog12.dismiss();
                String name = etPlaylistName.getText().toString();
                if (!name.isEmpty()) {

                    selectedCollection = new CollectionEntity();
                    // The count starts at 1 for the image about to be saved. saveImage(true) does
                    // not increment it again.
                    selectedCollection.setNoOfItems(1);
                    selectedCollection.setPlaylistName(name);

                    // The insert returns the new row id. A value of 0 or less is treated as
                    // failure, and then nothing is saved.
                    collectionId = database.collectionDao().insertCollection(selectedCollection);
                    selectedCollection.setId((int) collectionId);
                    if (collectionId > 0) {
                        saveImage(true);
                    } else {
                        AppHelper.showSnackbar(ImageEditActivity.this, "Failed to create folder");
                    }
                } else {
                    AppHelper.showSnackbar(ImageEditActivity.this, "Folder name can't be empty");
                }
            });

            tvCancel1.setOnClickListener(view15 -> dialog12.dismiss());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 96 also enters here. For request 69 it reaches the error-message
        // branch; other codes take the same routes as RESULT_OK.
        if (resultCode == RESULT_OK || resultCode == 96) {
            Uri uri = null;
            if (requestCode == 52) {
                uri = outputUri;
                // The camera wrote to outputUri, so that file is cropped rather than any returned
                // data.
                startCrop(uri);
                return;
            } else {
                if (requestCode == 53) {
                    // A picker result without a URI returns early and leaves the activity open.
                    if (data == null || data.getData() == null)
                        return;
                    uri = data.getData();
                    startCrop(uri);
                    return;
                } else {
                    if (requestCode == 69 && resultCode == RESULT_OK) {
                        if (data == null) return;
                        // The crop output is read from the result extras rather than recomputed.
                        // It is the cache file named in startCrop.
                        Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        // Clears the editor's selection box before the source bitmap is swapped.
                        photoEditor.clearHelperBox();
                        Bitmap bitmap = null;
                        try {
                            // The cropped bitmap replaces the source image. Drawings and views
                            // already added stay in the editor. A read failure is only logged, and
                            // the old image stays.
                            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                            photoEditorView.getSource().setImageBitmap(bitmap);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        return;
                    } else {
                        // Any other request code returns here, so the only case that continues is
                        // a crop result with code 96.
                        if (requestCode != 69) return;
                        if (data != null) {
                            // When the result carries a crop error, its message is shown before
                            // the check below closes the editor or keeps its image.
                            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                            if (cropError != null) {
                                AppHelper.showToast(this, cropError.getMessage());
                            }
                        }
                    }
                }
            }
        }
        // Reached for every result other than RESULT_OK (-1) and for a crop error. Cancelling the
        // camera, the picker or their crop closes the whole editor; a crop of the image already
        // shown leaves it and its edits as they were.
        if (requestCode == 69 && photoEditorView.getSource().getDrawable() != null) return;
        finish();

    }

    @Override
    public void onBackPressed() {
        if (photoEditor.isCacheEmpty()) {
            super.onBackPressed();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(getString(R.string.msg_save_image));

            alertDialog.setPositiveButton("Save", (dialog, which) -> showCollectionDialog());
            alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                dialog.dismiss();
            });
            alertDialog.setNeutralButton("Discard", (dialog, which) -> finish());
            alertDialog.create().show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgUndo:
                photoEditor.undo();
                break;

            case R.id.imgRedo:
                photoEditor.redo();
                break;

            case R.id.imgSave:
                showCollectionDialog();
                break;

            case R.id.iv_crop:
                // Prefers savedPath over path, as onCreate does. An image that came from the
                // camera or the picker has no statusItem, so the button does nothing for it.
                String path = statusItem == null ? null : statusItem.savedPath != null ? statusItem.savedPath : statusItem.path;
                if (path != null) startCrop(Uri.fromFile(new File(path)));
                break;

            case R.id.imgClose:
                onBackPressed();
                break;
        }
    }

    /**
     * Opens the crop screen with request code 69. Its output always goes to the same file in the
     * app cache, so each crop overwrites the previous one. Output is JPEG at quality 100.
     */
    public final void startCrop(Uri uri) {
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CropImage"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        Bundle bundle2 = new Bundle();
        String compressionFormatName = Bitmap.CompressFormat.JPEG.name();
        bundle2.putString("com.yalantis.ucrop.CompressionFormatName", compressionFormatName);
        int compressionQuality = 100;
        bundle2.putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality);
        bundle.putAll(bundle2);
        intent.setClass(ImageEditActivity.this, UCropActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 69);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the full-screen flags are set before setContentView, because
        // window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_image);

        SharedPreferences sharedPreferences = getSharedPreferences("connectPrefs", MODE_PRIVATE);
        sharedPreferences.edit().apply();

        AppHelper appHelper = new AppHelper(ImageEditActivity.this);

        photoEditorView = findViewById(R.id.photoEditorView);
        toolLabel = findViewById(R.id.txtCurrentTool);
        toolsRecyclerView = findViewById(R.id.rvConstraintTools);
        filterRecyclerView = findViewById(R.id.rvFilterView);
        rootLayout = findViewById(R.id.rootView);

        findViewById(R.id.imgUndo).setOnClickListener(this);
        findViewById(R.id.imgRedo).setOnClickListener(this);
        findViewById(R.id.imgSave).setOnClickListener(this);
        findViewById(R.id.imgClose).setOnClickListener(this);
        findViewById(R.id.iv_crop).setOnClickListener(this);

        // Creates a 50 dp-high banner ad view with the id from resources and adds it to the adView
        // container, which then loads it.
        adView = new AdView(ImageEditActivity.this, getApplication().getString(R.string.fb_banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.loadAd();

        new InterstitialManager(this);
        brushFragment = new BrushFragment();
        stickerFragment = new StickerFragment();
        emojiFragment = new EmojiFragment();
        // Each sheet reports back to this activity, through onBrush..., addEmoji and
        // addImageSticker.
        emojiFragment.setListener(this);
        stickerFragment.setListener(this);
        brushFragment.setListener(this);

        LinearLayoutManager llmTools = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        toolsRecyclerView.setLayoutManager(llmTools);
        toolsRecyclerView.setAdapter(toolsAdapter); // Set Tools Items

        LinearLayoutManager llmFilters = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterRecyclerView.setLayoutManager(llmFilters);
        filterRecyclerView.setAdapter(filterAdapter); // Set Filter Items

        database = AppHelper.buildDatabase(this);

        PhotoEditor.Builder builder = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true); // set flag to make text scalable when pinch
        photoEditor = builder.build(); // build photo editor sdk
        // Without this listener, tapping added text would not reach onEditTextChangeListener.
        photoEditor.setOnPhotoEditorListener(this);

        Bundle extras = getIntent().getExtras();
        // A passed status object takes precedence; the camera flag is only looked at when there is
        // none.
        if (extras != null && getIntent().getSerializableExtra("statusObject") != null) {
            statusItem = (StatusesModel) getIntent().getSerializableExtra("statusObject");

            // A status without any path leaves the editor blank, and nothing closes the activity.
            String path = statusItem.savedPath != null ? statusItem.savedPath : statusItem.path;

            if (path != null) {
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                photoEditor.clearHelperBox();

                try {
                    // A load failure is logged and its message shown as a toast; the activity
                    // stays open with no image.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    photoEditorView.getSource().setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppHelper.showToast(ImageEditActivity.this, e.getMessage());
                }
            }

        } else {
            if (extras != null && extras.getBoolean("ic_camera")) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE.jpg");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    outputUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                } else {
                    outputUri = Uri.fromFile(file);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                // The result arrives in onActivityResult as request 52 and is cropped from
                // outputUri.
                startActivityForResult(cameraIntent, 52);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The picker's result arrives as request 53 with the chosen image in its data URI.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
            }
        }

    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onAddViewListener() called with: viewType = [" + viewType + "]" +
                ", numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: viewType = [" + viewType + "]" +
                ", numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {
        Log.d(TAG, "onTouchSourceImage() called with: event = [" + event + "]");
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        TextEditorDialogFragment textEditorDialogFragment =
                TextEditorDialogFragment.show(this, text, colorCode);
        textEditorDialogFragment.setOnTextEditorListener((inputText, newColorCode) -> {
            final TextStyleBuilder styleBuilder = new TextStyleBuilder();
            styleBuilder.withTextColor(newColorCode);

            photoEditor.editText(rootView, inputText, styleBuilder);
            toolLabel.setText(R.string.label_text);
        });
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        switch (toolType) {
            case BRUSH:
                photoEditor.setBrushDrawingMode(true);
                toolLabel.setText(R.string.label_brush);
                brushFragment.show(getSupportFragmentManager(), brushFragment.getTag());
                break;

            case TEXT:
                // Adds a new text view with the chosen colour once the user confirms. Dismissing
                // without confirming adds nothing.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this);
                textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode) -> {
                    final TextStyleBuilder styleBuilder = new TextStyleBuilder();
                    styleBuilder.withTextColor(colorCode);
                    photoEditor.addText(inputText, styleBuilder);
                    toolLabel.setText(R.string.label_text);
                });
                break;

            case ERASER:
                photoEditor.brushEraser();
                toolLabel.setText(R.string.label_eraser_mode);
                break;

            case FILTER:
                toolLabel.setText(R.string.label_filter);
                break;

            case EMOJI:
                emojiFragment.show(getSupportFragmentManager(), emojiFragment.getTag());
                break;

            case STICKER:
                stickerFragment.show(getSupportFragmentManager(), stickerFragment.getTag());
                break;

        }
    }

    @Override
    public void onPermissionResult(boolean isGranted, String from) {
        if (isGranted)
            showCollectionDialog();
    }

    @Override
    public void addEmoji(String emoji) {
        photoEditor.addEmoji(emoji);
        toolLabel.setText(R.string.label_emoji);
    }

    @Override
    public void onResult(PhotoFilter photoFilter) {
        photoEditor.setFilterEffect(photoFilter);
    }

    @Override
    public void addImageSticker(Bitmap sticker) {
        photoEditor.addImage(sticker);
        toolLabel.setText(R.string.label_sticker);
    }

    /**
     * Saves the edited image under a timestamped name and records it in the database. When
     * newCollection is true, the row goes into the new collection held in collectionId. When false,
     * it goes into selectedCollection, and that collection is updated as well.
     */
    public final void saveImage(boolean newCollection) {
        // The permission is read once. If it was missing, this call only requests it and saves
        // nothing. Saving happens on a later call, which onPermissionResult starts by reopening
        // the collection dialog.
        // The save thread reads this call's collection, not the field the dialog's loop moves on.
        final CollectionEntity selectedCollection = this.selectedCollection;
        final int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_CAMERA_STORAGE_PERMISSION);
        }

        if (writePermission == PackageManager.PERMISSION_GRANTED) {

            // One spinner at a time: a save into a further collection replaces the one before.
            hideProgressDialog();
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Saving...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The name is "IMG_" plus the current epoch milliseconds, e.g. 1000 gives
            // IMG_1000.jpg, so saves made at different milliseconds do not collide.
            final String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            String path = Environment
                    .getExternalStorageDirectory()
                    .getAbsolutePath() + "/WAStatus Saver/";

            File file = new File(path, fileName);
            try {
                // The folder is made first (createNewFile needs it). On an IOException the
                // catch below then hides the progress dialog and shows the message.
                file.getParentFile().mkdirs();
                file.createNewFile();

                // Keeps transparency in the output and asks the library to clear the added views
                // once they are saved.
                SaveSettings saveSettings = new SaveSettings.Builder()
                        .setTransparencyEnabled(true)
                        .setClearViewsEnabled(true)
                        .build();

                photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onSuccess(@NonNull String imagePath) {
                        // The preview shows the returned status, whose saved path is the new file.
                        if (statusItem == null) statusItem = new StatusesModel();
                        statusItem.setSavedPath(imagePath);
                        // The caller receives the status with its new saved path when this
                        // activity finishes; saving alone does not finish it.
                        setResult(RESULT_OK, new Intent().putExtra("statusObject", statusItem));
                        // Database writes run on a new thread. They use the collection snapshot
                        // taken on entry and the current collectionId.
                        new Thread(() -> {
                            SavedStatuses obj = new SavedStatuses();
                            if (newCollection) {
                                // A new collection already counts this image (it was created with
                                // 1), so it is not updated again.
                                obj.setPlaylistId((int) collectionId);
                            } else {
                                obj.setPlaylistId(selectedCollection.getId());
                                // An existing collection's count goes up by one, e.g. 4 becomes 5,
                                // and the row is written back.
                                selectedCollection.setNoOfItems(selectedCollection.getNoOfItems() + 1);
                                database.collectionDao().updateCollection(selectedCollection);
                            }

                            obj.setPath(imagePath);
                            obj.setModified_date(System.currentTimeMillis());
                            database.savedStatusesDao().addSavedStatuses(obj);
                            hideProgressDialog();
                            if (newCollection) showMessage("Saved in New Collection!");
                        }).start();

                    }

                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        hideProgressDialog();
                        showMessage(exception.getMessage());
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                hideProgressDialog();
                showMessage(e.getMessage());
            }
        }
    }

}
