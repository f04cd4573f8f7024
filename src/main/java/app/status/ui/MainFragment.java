/*
 * Hosts a three-page ViewPager (images, videos, saved) kept in step with a bottom navigation bar,
 * and holds off loading until storage permission is granted. onCreateView fills the pager adapter
 * with a StatusListFragment for each title plus a SavedStatusFragment. It then either refreshes at
 * once or requests WRITE_EXTERNAL_STORAGE with code 123. onRequestPermissionsResult refreshes on a
 * grant, or explains the need on a denial. On attach the fragment stores itself in
 * FirstActivity.saverSession, so the activity can call refreshPages.
 */
package app.status.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ads.AppHelper;
import ads.CollectionPagerAdapter;

import app.status.saver.common.core.session.SaverSession;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.activities.FirstActivity;

public class MainFragment extends Fragment  implements SaverSession {

    /**
     * Each title becomes a page in this order, and its lowercase form is passed as the "title"
     * argument, e.g. "Images" becomes "images".
     */
    public String[] tabTitles = new String[]{"Images", "Videos"};
    public BottomNavigationView bottomNavigation;
    public CollectionPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public MainFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
        viewPager = rootView.findViewById(R.id.viewpager);
        pagerAdapter = new CollectionPagerAdapter(getChildFragmentManager());

        for (String title : tabTitles) {
            Fragment fragment=new StatusListFragment();
            Bundle args=new Bundle();
            args.putString("title",title.toLowerCase());
            fragment.setArguments(args);
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(title);
        }
        // The saved page is added last at index 2, which is the page action_saved selects.
        Fragment f = new SavedStatusFragment();

        pagerAdapter.fragments.add(f);
        pagerAdapter.titles.add("Saved");


        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Nothing is refreshed when getActivity() returns null; otherwise pages load now if storage
        // permission is held, or after it is granted.
        if(getActivity()!=null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Runtime requests exist only from API 23 (M). Fragment.requestPermissions
                // delivers the answer to this fragment's onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            123);
                }
            } else {
                pagerAdapter.refresh();
            }
        }
        // Tapping an item moves the pager to its page, and returning true marks the item as
        // selected.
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
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            // The reverse direction: swiping to a page highlights its navigation item, so both
            // controls agree.
            @Override
            public void onPageSelected(int position) {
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the same code used here and by PermissionClickListener, so both requests land in
        // this branch.
        if (requestCode == 123) {
            // An empty grantResults array, as happens when a request is interrupted, counts as a
            // denial.
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                pagerAdapter.refresh();
            } else {
                // With a rationale, a dialog asks again. Without one the user chose not to be asked
                // again, and the system would deny a new request at once, so a toast tells why.
                boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // cancelable
                    builder.setCancelable(true);
                    // title
                    builder.setTitle("Permission necessary");
                    // message
                    builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
                    // The positive button requests the permission again, which brings the answer
                    // back into this method.
                    PermissionClickListener clickListener =
                            new PermissionClickListener(this);
                    // positive button text and listener
                    builder.setPositiveButton(android.R.string.yes, clickListener);
                    builder.create().show();
                } else {
                    AppHelper.showToast(getActivity(), "Write Storage permission is necessary to Download Images and Videos!!!");
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context); 
        // A static slot, so the most recently attached MainFragment replaces any earlier one as
        // the activity's session.
        FirstActivity.saverSession = this;
    }

    @Override
    public void refreshPages() {
        pagerAdapter.refresh();
    }
}
