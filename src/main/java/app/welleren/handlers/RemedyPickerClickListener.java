package app.welleren.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.LaalKitabRemediesActivity;

import java.util.Objects;

/**
 * Opens the planet picker. A fresh dialog is built on every click.
 */
public final class RemedyPickerClickListener implements View.OnClickListener {
    public final LaalKitabRemediesActivity activity;

    public final String[] remedyNames, remedyDescriptions;

    public RemedyPickerClickListener(LaalKitabRemediesActivity remediesActivity, String[] names, String[] descriptions) {
        activity = remediesActivity;
        remedyNames = names;
        remedyDescriptions = descriptions;
    }

    // Opens a list dialog to pick a planet.
    @Override
    public final void onClick(View view) {
        LaalKitabRemediesActivity remediesActivity = activity;
        String[] names = remedyNames;
        String[] descriptions = remedyDescriptions;
        // Throws NullPointerException before any dialog is built if no activity was supplied.
        Objects.requireNonNull(remediesActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(remediesActivity);
        // Passing the same two arrays keeps list position i tied to remedyDescriptions[i] in the
        // selection handler.
        builder.setItems(names, new RemedySelectionListener(remediesActivity, names, descriptions));
        builder.setTitle("\u0917\u094d\u0930\u0939 \u091a\u0941\u0928\u0947\u0902");
        builder.create().show();
    }
}
