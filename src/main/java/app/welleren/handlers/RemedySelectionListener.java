package app.welleren.handlers;

import android.content.DialogInterface;

import com.minedor.iwebnapp.activities.welleren.LaalKitabRemediesActivity;

/**
 * Handles a pick in the planet list dialog. Index i reads the same position of both arrays, so
 * they must be aligned and of equal length, or onClick throws.
 */
public final class RemedySelectionListener implements DialogInterface.OnClickListener {
    public final LaalKitabRemediesActivity activity;

    public final String[] remedyNames, remedyDescriptions;

    public RemedySelectionListener(LaalKitabRemediesActivity remediesActivity, String[] names, String[] descriptions) {
        activity = remediesActivity;
        remedyNames = names;
        remedyDescriptions = descriptions;
    }

    // Shows the chosen entry and loads the remedies for its key.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.select_planet.setText(remedyNames[i]);
        activity.loadRemedies(remedyDescriptions[i]);
    }
}
