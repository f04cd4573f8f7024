/*
 * Shows the saved collections in a vertical list. onCreateView opens the database and builds the
 * CollectionsAdapter over the collections list, with this fragment as its SavedStatusView.
 * loadCollections then refills that same list from the database and redraws it, on every onResume
 * and whenever onStatusesDeleted is called.
 */
package app.status.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AppHelper;

import app.adapter.CollectionsAdapter;
import app.status.model.CollectionEntity;
import app.status.saver.downloader.free.view.SavedStatusView;

import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The Saved page: lists the collections, reloading them on every resume and after a collection's
 * statuses were deleted.
 */
public class SavedStatusFragment extends Fragment implements SavedStatusView {

    /**
     * Cleared and refilled in place rather than replaced, so the object handed to the adapter
     * stays the one being filled.
     */
    public List<CollectionEntity> collections = new ArrayList<>();
    public CollectionsAdapter adapter;
    public StatusesDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_saved_status, container, false);
        database = AppHelper.buildDatabase(getActivity());
        RecyclerView recyclerView = rootView.findViewById(R.id.rvCollections);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CollectionsAdapter(collections, getActivity(), this);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so the database and adapter already exist here.
        loadCollections();
    }

    @Override
    public void onStatusesDeleted() {
        loadCollections();
    }

    public void loadCollections() {
        collections.clear();
        // A main-thread query, which the database built by AppHelper allows.
        collections.addAll(database.collectionDao().getAllCollections());
        adapter.notifyDataSetChanged();
    }
}
