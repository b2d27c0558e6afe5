/*
 * A FragmentPagerAdapter backed by a list of title and fragment pairs. The list order gives the
 * page order. first is the tab title, second is the page fragment, and the page count is the list
 * size.
 */
package app.view.pager;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Positions index this list directly, so any position from 0 to size minus 1 is valid, and
     * adding or removing entries changes the page count.
     */
    public final ArrayList<Pair<String, Fragment>> titledFragments;

    public TitledFragmentPagerAdapter(ArrayList<Pair<String, Fragment>> titledFragments, FragmentManager fm) {
        super(fm);
        this.titledFragments = titledFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return titledFragments.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titledFragments.get(position).first;
    }

    @Override
    public int getCount() {
        return titledFragments.size();
    }
}
