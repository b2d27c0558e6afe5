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

    public final String[] labels, planets;

    public RemedyPickerClickListener(LaalKitabRemediesActivity remediesActivity, String[] labels, String[] planets) {
        activity = remediesActivity;
        this.labels = labels;
        this.planets = planets;
    }

    // Opens a list dialog to pick a planet.
    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before any dialog is built if no activity was supplied.
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Passing the same two arrays keeps list position i tied to planets[i] in the
        // selection handler.
        builder.setItems(labels, new RemedySelectionListener(activity, labels, planets));
        builder.setTitle("\u0917\u094d\u0930\u0939 \u091a\u0941\u0928\u0947\u0902");
        builder.create().show();
    }
}
