/*
 * Place picker for the birth chart form. The click opens the PlaceFieldUtils search with this
 * object as the callback, and the chosen Address comes back to onResult. The name is passed on to
 * JanmPatrikaPlaceCallback. The coordinates go to static fields of JanmPatrikaFragment, so all its
 * instances share them.
 */
package app.lanvomex.ui;

import android.location.Address;
import android.view.View;

import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.callback.ResultCallback;
import app.common.view.util.PlaceFieldUtils;

/**
 * Opens the place search for the birth place. The chosen place fills birth_place and the form's
 * coordinates.
 */
public class JanmPatrikaLoadClickListener implements View.OnClickListener, ResultCallback {
    public final JanmPatrikaFragment fragment;

    public JanmPatrikaLoadClickListener(JanmPatrikaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaceFieldUtils.showPlaceSearch(fragment.getActivity(), this);
    }

    @Override
    public void onResult(Object value) {
        // The cast holds because that search only delivers Address values.
        Address address = (Address) value;
        new JanmPatrikaPlaceCallback(fragment).onResult(PlaceFieldUtils.placeName(address));
        JanmPatrikaFragment.latitude = address.getLatitude();
        JanmPatrikaFragment.longitude = address.getLongitude();
    }
}
