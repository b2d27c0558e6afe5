/*
 * Male place picker for the match form. The click opens the search with this object as the
 * callback. The chosen Address fills the name field and the static male coordinates of
 * KundliMilanFragment, which all its instances share.
 */
package app.lanvomex.ui;

import android.location.Address;
import android.view.View;

import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import app.callback.ResultCallback;
import app.common.view.util.PlaceFieldUtils;

/**
 * Opens the place search for the male birth place. The chosen place fills birth_place and the male
 * coordinates of the form.
 */
public class KundliMilanLoadClickListener implements View.OnClickListener, ResultCallback {
    public final KundliMilanFragment fragment;

    public KundliMilanLoadClickListener(KundliMilanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaceFieldUtils.showPlaceSearch(fragment.getActivity(), this);
    }

    @Override
    public void onResult(Object value) {
        // The cast holds because the search only delivers Address values. The name and both
        // coordinates come from this one match.
        Address address = (Address) value;
        fragment.birth_place.setText(PlaceFieldUtils.placeName(address));
        KundliMilanFragment.maleLatitude = address.getLatitude();
        KundliMilanFragment.maleLongitude = address.getLongitude();
    }
}
