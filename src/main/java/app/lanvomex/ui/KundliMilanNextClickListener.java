/*
 * Female place picker for the match form. The click opens the search with this object as the
 * callback. The chosen Address fills female_birth_place and the static female coordinates of
 * KundliMilanFragment, which all its instances share.
 */
package app.lanvomex.ui;

import android.location.Address;
import android.view.View;

import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import app.callback.ResultCallback;
import app.common.view.util.PlaceFieldUtils;

/**
 * Opens the place search for the female birth place. The chosen place fills female_birth_place
 * and the female coordinates of the form.
 */
public class KundliMilanNextClickListener implements View.OnClickListener, ResultCallback {
    public final KundliMilanFragment fragment;

    public KundliMilanNextClickListener(KundliMilanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaceFieldUtils.showPlaceSearch(fragment.getActivity(), this);
    }

    @Override
    public void onResult(Object value) {
        // The cast holds because the search only hands back Address values. The name and both
        // coordinates come from this one match.
        Address address = (Address) value;
        fragment.female_birth_place.setText(PlaceFieldUtils.placeName(address));
        KundliMilanFragment.femaleLatitude = address.getLatitude();
        KundliMilanFragment.femaleLongitude = address.getLongitude();
    }
}
