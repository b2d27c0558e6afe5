/*
 * Builds a horoscope screen as a pager of child fragments that is driven by bottom navigation. It
 * first adds three tabs (RashifalDailyFragment, RashifalMonthlyFragment, RashifalYearlyFragment)
 * fed with period and sign. It then appends up to six BannerFragments whose text comes from the
 * "prediction" object in MainActivity.instance.json. The pager is then given a new adapter over
 * the full tab list. sign and period have to be set before the view is created.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.MainActivity;
import com.minedor.iwebnapp.others.NonSwipeableViewPager;

import app.view.pager.TitledFragmentPagerAdapter;
import common.util.AppUtils;

import java.util.ArrayList;

public class RashifalFragment extends Fragment {

    public View rootView;
    public String period;
    public static final int startIndex = 0;
    public String sign;
    public ArrayList<Pair<String, Fragment>> tabs = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frag_rashifal, container, false);

        // The saved "zodiac" string is used only when the caller has not set sign beforehand.
        if (sign == null) {
            sign = AppUtils.getSavedString("zodiac", requireActivity());
        }

        NonSwipeableViewPager viewPager = rootView.findViewById(R.id.pager);


        RashifalDailyFragment dailyFragment = new RashifalDailyFragment();
        // Each child gets period under a different field: title for the daily and yearly tabs,
        // monthName for the monthly tab. The daily tab is the only one that receives no sign.
        dailyFragment.title = period;
        tabs.add(new Pair<>("", dailyFragment));
        RashifalMonthlyFragment monthlyFragment = new RashifalMonthlyFragment();
        monthlyFragment.sign = sign;
        monthlyFragment.monthName = period;
        tabs.add(new Pair<>("", monthlyFragment));
        RashifalYearlyFragment yearlyFragment = new RashifalYearlyFragment();
        yearlyFragment.sign = sign;
        yearlyFragment.title = period;
        tabs.add(new Pair<>("", yearlyFragment));

        // This first adapter holds only the three period tabs. It is replaced further down, once
        // the banner tabs have been appended.
        viewPager.setAdapter(new TitledFragmentPagerAdapter(tabs, getChildFragmentManager()));


        BottomNavigationView navigationView = rootView.findViewById(R.id.bottom);
        // BottomNavListener receives the pager, so item selection in the bottom navigation decides
        // which page is shown.
        navigationView.setOnNavigationItemSelectedListener(new BottomNavListener(viewPager));


        // Looking up the same view id again returns the same pager instance.
        viewPager = rootView.findViewById(R.id.pager);

        // Each banner has its own try block, and its tab is added only after the text has been
        // read. A null MainActivity.instance or a missing "prediction" object or key therefore
        // skips only that banner. With no prediction data the pager has three tabs, and with all
        // six keys it has nine.
        try {
            BannerFragment fragment = new BannerFragment();
            fragment.title = "Health";
            fragment.text = MainActivity.instance.json.getJSONObject("prediction").getString("health");
            tabs.add(new Pair<>("", fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            BannerFragment fragment = new BannerFragment();
            fragment.title = "Emotions";
            fragment.text = MainActivity.instance.json.getJSONObject("prediction").getString("emotions");
            tabs.add(new Pair<>("", fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BannerFragment fragment = new BannerFragment();
            fragment.title = "Personal Life";
            fragment.text = MainActivity.instance.json.getJSONObject("prediction").getString("personal_life");
            tabs.add(new Pair<>("", fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BannerFragment fragment = new BannerFragment();
            fragment.title = "Profession";
            fragment.text = MainActivity.instance.json.getJSONObject("prediction").getString("profession");
            tabs.add(new Pair<>("", fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BannerFragment fragment = new BannerFragment();
            fragment.title = "Travel";
            fragment.text = MainActivity.instance.json.getJSONObject("prediction").getString("travel");
            tabs.add(new Pair<>("", fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BannerFragment fragment = new BannerFragment();
            fragment.title = "Luck";
            fragment.text = MainActivity.instance.json.getJSONObject("prediction").getString("luck");
            tabs.add(new Pair<>("", fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Setting a fresh adapter over the same list makes the pager show the banner tabs as well.
        // Every tab title is an empty string.
        TitledFragmentPagerAdapter fragmentPagerAdapter = new TitledFragmentPagerAdapter(
                tabs,
                getChildFragmentManager());

        viewPager.setAdapter(fragmentPagerAdapter);


        return rootView;
    }
}
