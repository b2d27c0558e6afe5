/*
 * Bridges a ResultCallback to KundliDescriptionActivity. The value given to onResult is cast to
 * Integer and handed directly to loadFemaleChart on the activity set in the constructor. Nothing
 * is stored between calls.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.KundliDescriptionActivity;

import app.callback.ResultCallback;

/**
 * Passes the received value on to {@link KundliDescriptionActivity#loadFemaleChart}.
 */
public final class FemaleChartChoiceCallback implements ResultCallback {

    public final KundliDescriptionActivity activity;

    public FemaleChartChoiceCallback(KundliDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        KundliDescriptionActivity self = this.activity;
        // A null value throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException. Neither is caught.
        self.loadFemaleChart((Integer) value);
    }
}
