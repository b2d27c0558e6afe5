/*
 * Writes the string form of the received result into the given JanmPatrikaFragment's birth_place
 * field, which must be non-null when the callback fires.
 */
package app.lanvomex.ui;

import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import app.callback.ResultCallback;

public final class JanmPatrikaPlaceCallback implements ResultCallback {
    public final JanmPatrikaFragment fragment;

    public JanmPatrikaPlaceCallback(JanmPatrikaFragment janmPatrikaFragment) {
        this.fragment = janmPatrikaFragment;
    }

    @Override
    public final void onResult(Object obj) {

        this.fragment.birth_place.setText(obj.toString());

    }
}
