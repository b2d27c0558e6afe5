/*
 * Shows a daily view with three tabs, each one a fragment given the same date and the shared
 * coordinates. onCreateView reads today's day, month and year, shows today's date and a place name
 * in the form, and builds the tab pager through setupTabs. Each call to setupTabs makes new tab
 * fragments and a new adapter from the current field values. The coordinates and addresses are
 * static, so every instance reads and writes the same values.
 */
package com.minedor.iwebnapp.fragments;

import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.R;

import app.common.view.util.PlaceFieldUtils;
import app.view.pager.TitledFragmentPagerAdapter;
import app.lanvomex.ui.HoraFragment;
import app.lanvomex.ui.LanvomexDateClickListener;
import app.lanvomex.ui.LanvomexLocationClickListener;
import app.lanvomex.ui.PlanetaryFragment;
import app.lanvomex.ui.SubLanvomexFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LanvomexFragment extends Fragment {

    @BindView(R.id.birth_place)
    public AutoCompleteTextView birth_place;

    /**
     * Copied from NewFragActivity once, when the class is initialized; setupTabs hands the current
     * values to each tab.
     */
    public static double latitude = NewFragActivity.latitude;
    public static double longitude = NewFragActivity.longitude;
    /**
     * Shared by all instances; when it holds any address, the first one names the place shown.
     */
    public static List<Address> addresses = new ArrayList<Address>();


    public EditText dateField;
    public View rootView;

    /**
     * month follows Calendar.MONTH, so it counts January as 0, and setupTabs passes it back to
     * Calendar unchanged.
     */
    public int day;
    public int month;
    public int year;
    public SubLanvomexFragment lanvomexTab;
    public PlanetaryFragment planetTab;
    public HoraFragment horaTab;
    /**
     * Replaced in onCreateView, so it holds the moment the view was created.
     */
    public Calendar calendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.frag_lanvomex, container, false);
        calendar = Calendar.getInstance();
        // This first call comes before day, month and year are read, so on a fresh fragment it
        // uses their default of zero.
        setupTabs();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        dateField = rootView.findViewById(R.id.date);
        dateField.setOnClickListener(new LanvomexDateClickListener(this, dateField));
        // The pattern gives a two-digit day, the month's short name in the default locale and a
        // four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        dateField.setText(sdf.format(Calendar.getInstance().getTime()));
        // birth_place is looked up directly from rootView here.
        birth_place = rootView.findViewById(R.id.birth_place);
        // Default place text; when addresses has at least one entry, it is replaced by that
        // entry's sub-locality and locality joined with a comma.
        birth_place.setText("Ujjain, Madhya Pradesh, India");
        if (addresses.size() > 0) {
            birth_place.setText(addresses.get(0).getSubLocality() + "," + addresses.get(0).getLocality());
        }
        // Runs again after day, month and year come from the calendar, so the tabs use the current
        // date. This adapter replaces the one set above.
        setupTabs();

        PlaceFieldUtils.setupPlaceField(birth_place, requireActivity());
        birth_place.setOnClickListener(new LanvomexLocationClickListener(this));


        return rootView;

    }

    /**
     * Builds a Calendar from day, month and year, keeping the current time of day from
     * Calendar.getInstance. It gives that one Calendar object and the static coordinates to all
     * three tabs, so a change to the object through one tab shows in the others.
     */
    public final void setupTabs() {


        Calendar result = Calendar.getInstance();

        result.set(Calendar.YEAR, year);
        result.set(Calendar.MONTH, month);
        result.set(Calendar.DAY_OF_MONTH, day);
        final ArrayList<Pair<String, Fragment>> fragments = new ArrayList<>();
        lanvomexTab = new SubLanvomexFragment();
        lanvomexTab.date = result;
        lanvomexTab.latitude = latitude;
        lanvomexTab.longitude = longitude;

        fragments.add(new Pair<>(("पंचांग"), lanvomexTab));
        planetTab = new PlanetaryFragment();
        planetTab.date = result;
        planetTab.latitude = latitude;
        planetTab.longitude = longitude;
        fragments.add(new Pair<>(("ग्रहों की स्थिति"), planetTab));
        horaTab = new HoraFragment();
        horaTab.date = result;
        horaTab.latitude = latitude;
        horaTab.longitude = longitude;

        fragments.add(new Pair<>(("होरा"), horaTab));
        // Get ViewPager from layout
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);

        // Set ViewPager offscreen page limit to at least the number of the
        // pages you will have
        // Get TabLayout from layout
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        // Set PagerAdapter onto ViewPager
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(fragments, getChildFragmentManager());
        pager.setAdapter(adapter);
        // With three tabs the limit is 5, above the page count, so the pager keeps every tab alive
        // instead of recreating it when the user swipes.
        pager.setOffscreenPageLimit(fragments.size() + 2);
        // Bind the title indicator to the adapter
        tabLayout.setupWithViewPager(pager);

    }


}
