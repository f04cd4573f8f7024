package app.status.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.PrefsManager;
import ads.RecyclerClickListener;

import app.adapter.MediaAdapter;
import app.status.model.StatusesModel;
import app.status.saver.common.core.session.SaverSession;

import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.activities.ViewYourStatusActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One list page of MainFragment: the images or the videos (argument "title") in the status
 * folder of the selected app. The folder is read only once refreshPages() has been called, i.e.
 * once the storage permission is held.
 */
public class StatusListFragment extends Fragment implements SaverSession {

    public List<Object> items = new ArrayList<>();
    public MediaAdapter adapter;
    public RecyclerView recyclerView;
    public boolean refreshWanted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_status_list, container, false);
        recyclerView = rootView.findViewById(R.id.rvStatuses);
        adapter = new MediaAdapter(getActivity(), items);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(getActivity(), recyclerView, new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ad rows are not statuses and open nothing.
                if (items.get(position) instanceof StatusesModel) {
                    Intent intent = new Intent(getActivity(), ViewYourStatusActivity.class);
                    intent.putExtra("statusObject", (StatusesModel) items.get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        if (refreshWanted) {
            loadStatuses();
        }
        return rootView;
    }

    /**
     * May run before this page has a view; the folder is then read when the view is made.
     */
    @Override
    public void refreshPages() {
        refreshWanted = true;
        if (getView() != null) {
            loadStatuses();
        }
    }

    /**
     * Lists <external storage>/<selected app>/Media/.Statuses: ".mp4" files on the videos page,
     * the other files (".nomedia" aside) on the images page.
     */
    public void loadStatuses() {
        String app = new PrefsManager(getActivity()).preferences.getString("appSelected", "WhatsApp");
        File folder = new File(Environment.getExternalStorageDirectory(), app + "/Media/.Statuses");
        boolean videos = "videos".equals(getArguments().getString("title"));
        items.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (!name.equals(".nomedia") && name.endsWith(".mp4") == videos) {
                    StatusesModel model = new StatusesModel();
                    model.name = name;
                    model.filename = name;
                    model.path = file.getAbsolutePath();
                    items.add(model);
                }
            }
        }
        adapter.notifyDataSetChanged();
        adapter.loadNativeAds();
    }
}
