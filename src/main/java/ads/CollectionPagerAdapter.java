package ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.status.saver.common.core.session.SaverSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of MainFragment: fragments and their titles are filled in by the caller, in the same
 * order.
 */
public class CollectionPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public CollectionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Makes every status page read its folder again.
     */
    public void refresh() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof SaverSession) {
                ((SaverSession) fragment).refreshPages();
            }
        }
    }
}
