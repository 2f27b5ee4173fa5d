/*
 * Pages through the given fragment list by index; the list is kept, not copied, so getCount and
 * getItem follow later changes to it.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per cat level, in the order of the fragment list.
 */
public class LevelPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public LevelPagerAdapter(FragmentManager manager, List<? extends Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int index) {
        // index must be below getCount().
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
