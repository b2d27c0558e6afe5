/*
 * Handles a pick in the planet list dialog of LaalKitabRemediesActivity: the chosen label is shown
 * in select_planet, and the planet key at the same position is passed to loadRemedies.
 */
package app.welleren.handlers;

import android.content.DialogInterface;

import com.minedor.iwebnapp.activities.welleren.LaalKitabRemediesActivity;

public final class RemedySelectionListener implements DialogInterface.OnClickListener {
    public final LaalKitabRemediesActivity activity;

    /**
     * The two arrays are read in parallel, so the planet for labels[i] must sit at planets[i].
     */
    public final String[] labels, planets;

    public RemedySelectionListener(LaalKitabRemediesActivity remediesActivity, String[] labels, String[] planets) {
        activity = remediesActivity;
        this.labels = labels;
        this.planets = planets;
    }

    // Shows the chosen entry and loads the remedies for its key.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index i must be valid for both arrays, and the label is shown before the remedies load
        // starts.
        activity.select_planet.setText(labels[i]);
        activity.loadRemedies(planets[i]);
    }
}
