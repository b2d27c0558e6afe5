/*
 * Bridges a ResultCallback to KundliDescriptionActivity. The value given to onResult is cast to
 * Integer and handed directly to loadMaleChart on the activity set in the constructor. Nothing is
 * stored between calls.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.KundliDescriptionActivity;

import app.callback.ResultCallback;

/**
 * Passes the received value on to {@link KundliDescriptionActivity#loadMaleChart}.
 */
public final class MaleChartChoiceCallback implements ResultCallback {

    public final KundliDescriptionActivity activity;

    public MaleChartChoiceCallback(KundliDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        KundliDescriptionActivity self = this.activity;
        // A null value throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException. Neither is caught.
        self.loadMaleChart((Integer) value);
    }
}
