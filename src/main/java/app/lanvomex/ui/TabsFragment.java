/*
 * Hosts two AlphabetFragment tabs in a ViewPager linked to a TabLayout. One tab is set up with
 * gender "male" and MaleLetterListener.INSTANCE, and the other with "female" and
 * FemaleLetterListener.INSTANCE. Both are also kept in fields so other code can reach them. Each
 * tab title is an escaped Unicode string.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.view.pager.TitledFragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.minedor.iwebnapp.R;

import java.util.ArrayList;

public class TabsFragment extends Fragment {

    public View rootView;
    public ViewPager viewPager;
    public AlphabetFragment maleFragment;
    public AlphabetFragment femaleFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frag_children, container, false);


        viewPager = rootView.findViewById(R.id.pager);



        TabLayout tabLayout = rootView.findViewById(R.id.tabs);



        ArrayList<Pair<String, Fragment>>  tabs = new ArrayList<>();
        // The local variable shadows the field, so the field is assigned explicitly on the next
        // lines. The same pattern is used for the female tab.
        AlphabetFragment maleFragment = new AlphabetFragment();
        maleFragment.gender = "male";
        this.maleFragment = maleFragment;
        maleFragment.itemListener = MaleLetterListener.INSTANCE;
        tabs.add(new Pair<>("\u0932\u095c\u0915\u094b\u0902 \u0915\u0947 \u0928\u093e\u092e", maleFragment));

        AlphabetFragment femaleFragment = new AlphabetFragment();
        femaleFragment.gender = "female";
        this.femaleFragment = femaleFragment;
        femaleFragment.itemListener = FemaleLetterListener.INSTANCE;
        tabs.add(new Pair<>("\u0932\u095c\u0915\u093f\u092f\u094b\u0902 \u0915\u0947 \u0928\u093e\u092e", femaleFragment));


        TitledFragmentPagerAdapter fragmentPagerAdapter = new TitledFragmentPagerAdapter(
                tabs,
                getChildFragmentManager());

        viewPager.setAdapter(fragmentPagerAdapter);

        // This is called after the adapter is set, so the TabLayout builds its tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);


        return rootView;
    }

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public TabsFragment() {
    }

}
