package app.status.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ads.CollectionPagerAdapter;

import app.session.SaverSession;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.activities.FirstActivity;

/**
 * Pages are ordered Images (0), Videos (1), Saved (2); the bottom navigation and page listener
 * both rely on those positions.
 */
public class MainFragment extends Fragment  implements SaverSession {

    public String[] tabTitles = new String[]{"Images", "Videos"};
    public BottomNavigationView bottomNavigation;
    public CollectionPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public MainFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        viewPager = rootView.findViewById(R.id.viewpager);
        pagerAdapter = new CollectionPagerAdapter(k());

        for (String title : tabTitles) {
            Fragment fragment=new StatusListFragment();
            Bundle args=new Bundle();
            // Each list page receives its lowercased title, "images" or "videos", under the key
            // "title".
            args.putString("title",title.toLowerCase());
            fragment.e(args);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(title);
        }
        Fragment f = new SavedStatusFragment();

        pagerAdapter.fragments.add(f);
        pagerAdapter.titles.add("Saved");


        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Nothing is refreshed when i() returns null; otherwise pages load now if storage
        // permission is held, or after it is granted.
        if(i()!=null) {
            if (b.i.e.a_2.a(i(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Before API 23 permissions are granted at install, so no runtime request is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    a(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            123);
                }
            } else {
                pagerAdapter.refresh();
            }
        }
        bottomNavigation.setOnNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.action_images:
                            viewPager.setCurrentItem(0);
                            break;
                        case R.id.action_videos:
                            viewPager.setCurrentItem(1);
                            break;
                        case R.id.action_saved:
                            viewPager.setCurrentItem(2);
                            break;
                    }
                    return true;
                });
        viewPager.a(new ViewPager.j() {
            @Override
            public void a(int state) {}

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void b(int position) {
                if (position == 0) {
                    bottomNavigation.setSelectedItemId(R.id.action_images);
                } else if (position == 1) {
                    bottomNavigation.setSelectedItemId(R.id.action_videos);
                }else if (position == 2) {
                    bottomNavigation.setSelectedItemId(R.id.action_saved);
                }
            }
        });
        return rootView;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        // 123 must match the request code used here and in PermissionClickListener.
        if (requestCode == 123) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                pagerAdapter.refresh();
            } else {
                // With a rationale, a dialog asks again; without one, the request is repeated
                // straight away.
                boolean showRationale =
                        t_2 != null
                                && b.i.d.a_2.a(((b.n.d.e_2.a_2) t_2).this$0, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (showRationale) {
                    b.b.k.i_2.a_2 builder =
                            new b.b.k.i_2.a_2(i());
                    AlertController.b_2 params = builder.a;
                    // cancelable
                    params.o = true;
                    // title
                    params.f = "Permission necessary";
                    // message
                    params.h = "Write Storage permission is necessary to Download Images and Videos!!!";
                    PermissionClickListener clickListener =
                            new PermissionClickListener(this);
                    // positive button text and listener
                    params.i = params.a.getText(android.R.string.yes);
                    builder.a.j = clickListener;
                    builder.a().show();
                } else {
                    a(
                            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            123);
                }
            }
        }
    }

    /**
     * The fragment is stored in a static field of FirstActivity, which keeps a reference to it
     * until the field is overwritten.
     */
    @Override
    public void a(Context context) {
        super.a(context); 
        FirstActivity.sAdManager = this;
    }

    /**
     * pagerAdapter is only set once the view has been created, so calling this earlier throws.
     */
    @Override
    public void refreshPages() {
        pagerAdapter.refresh();
    }
}
