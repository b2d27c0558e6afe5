/*
 * Place control of the panchang screen. The click opens the search with this object as the
 * callback. The chosen Address replaces the screen's static place data and name before the tabs
 * are rebuilt.
 */
package app.lanvomex.ui;

import android.location.Address;
import android.view.View;

import com.minedor.iwebnapp.fragments.LanvomexFragment;

import app.callback.ResultCallback;
import app.common.view.util.PlaceFieldUtils;

/**
 * Opens the place search. The picked place is shown in birth_place, its coordinates become the
 * panchang screen's, and the tabs are rebuilt for it.
 */
public class LanvomexLocationClickListener implements View.OnClickListener, ResultCallback {
    public final LanvomexFragment fragment;

    public LanvomexLocationClickListener(LanvomexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaceFieldUtils.showPlaceSearch(fragment.requireActivity(), this);
    }

    @Override
    public void onResult(Object value) {
        Address address = (Address) value;
        // Cleared first, so addresses holds exactly the one picked place.
        LanvomexFragment.addresses.clear();
        LanvomexFragment.addresses.add(address);
        LanvomexFragment.latitude = address.getLatitude();
        LanvomexFragment.longitude = address.getLongitude();
        fragment.birth_place.setText(PlaceFieldUtils.placeName(address));
        // Runs last, after the coordinates and the shown name are set.
        LanvomexDateClickListener.rebuildTabs(fragment);
    }
}
