/*
 * Turns a birth-place text field into a tap-only control and runs the place lookup behind it.
 * showPlaceSearch opens a name prompt, and its search button passes the trimmed text to search.
 * search queries the platform Geocoder on a new thread, then posts back to the main thread to
 * showMatches. showMatches either shows a toast that nothing was found or lists the matches by
 * placeName, and the tapped Address is handed to the callback. The callback is never called for an
 * empty name, a failed lookup or a dismissed dialog.
 */
package app.common.view.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

/**
 * The birth-place fields: they take no typing; a tap opens showPlaceSearch.
 */
public class PlaceFieldUtils {

    /** Makes the field tap-driven; the caller sets the click listener that opens the search. */
    public static void setupPlaceField(EditText field, Activity a) {
        // Not focusable, so the soft keyboard does not open. With no cursor and the field
        // clickable, a tap only fires the click listener the caller sets.
        field.setFocusable(false);
        field.setCursorVisible(false);
        field.setClickable(true);
    }

    /**
     * Asks for a place name, looks it up with the Geocoder off the main thread and lists up to five
     * matches; the picked android.location.Address goes to cb.
     */
    public static void showPlaceSearch(final Activity a, final ResultCallback cb) {
        final EditText input = new EditText(a);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setHint("शहर का नाम");
        new AlertDialog.Builder(a)
                .setTitle("जन्म स्थान खोजें")
                .setView(input)
                .setPositiveButton("खोजें", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed, so a name of only spaces counts as empty and search
                        // does nothing.
                        search(a, input.getText().toString().trim(), cb);
                    }
                })
                .setNegativeButton("रद्द करें", null)
                .show();
    }

    private static void search(final Activity a, final String name, final ResultCallback cb) {
        if (name.isEmpty()) {
            return;
        }
        // Bound to the main looper, so the posted result runs on the UI thread even though the
        // lookup does not.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    // Asks for at most five matches. getFromLocationName blocks, which is why it
                    // runs on this worker thread.
                    found = new Geocoder(a).getFromLocationName(name, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final List<Address> addresses = found == null ? new ArrayList<Address>() : found;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may be gone by the time the lookup ends. In that case the
                        // result is dropped and no dialog is built.
                        if (!a.isDestroyed()) {
                            showMatches(a, addresses, cb);
                        }
                    }
                });
            }
        }).start();
    }

    /** The first address line, else the locality, else the feature name. */
    public static String placeName(Address address) {
        // getMaxAddressLineIndex is -1 when the address has no lines. Then the locality is used,
        // or the feature name if the locality is null.
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0)
                : address.getLocality() != null ? address.getLocality() : address.getFeatureName();
    }

    private static void showMatches(Activity a, final List<Address> addresses, final ResultCallback cb) {
        if (addresses.isEmpty()) {
            Toast.makeText(a, "स्थान नहीं मिला", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] names = new CharSequence[addresses.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = placeName(addresses.get(i));
        }
        new AlertDialog.Builder(a)
                .setTitle("स्थान चुनें")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row. It is the same index as in addresses, because
                        // names was filled in that order.
                        cb.onResult(addresses.get(which));
                    }
                })
                .show();
    }
}
