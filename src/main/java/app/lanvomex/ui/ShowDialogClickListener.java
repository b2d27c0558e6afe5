/*
 * Acts as both the place field's click handler and the place search's result callback. A click
 * opens PlaceFieldUtils' search with this object as the callback. The picked Address then updates
 * the choghadiya state and triggers a reload.
 */
package app.lanvomex.ui;

import android.location.Address;
import android.view.View;

import app.callback.ResultCallback;
import app.common.view.util.PlaceFieldUtils;

/**
 * Opens the place search. The picked place is shown in birthPlace, its coordinates become the
 * choghadiya screen's, and the lists are reloaded for it.
 */
public class ShowDialogClickListener implements View.OnClickListener, ResultCallback {
    public final ChoghadiyaFragment fragment;

    public ShowDialogClickListener(ChoghadiyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaceFieldUtils.showPlaceSearch(fragment.requireActivity(), this);
    }

    @Override
    public void onResult(Object value) {
        Address address = (Address) value;
        // The addresses list and the coordinates are static on ChoghadiyaFragment, so every
        // instance shares the choice. Clearing first keeps exactly one address in the list.
        ChoghadiyaFragment.addresses.clear();
        ChoghadiyaFragment.addresses.add(address);
        ChoghadiyaFragment.latitude = address.getLatitude();
        ChoghadiyaFragment.longitude = address.getLongitude();
        fragment.birthPlace.setText(PlaceFieldUtils.placeName(address));
        // The reload runs after the static coordinates are set, so it uses the new place.
        fragment.loadChoghadiya();
    }
}
