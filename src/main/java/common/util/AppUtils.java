/*
 * Static helpers used across screens. They match a zodiac sign name to its drawable, read a stored
 * string, check connectivity, and route a Kundli's url either into the current container or into
 * the tool host. They also turn an EditText into a pick-from-list field. The only state they hold
 * is the constant sign tables.
 */
package common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.ContainerActivity;

import app.callback.ResultCallback;
import app.lanvomex.ui.WebFragment;
import app.model.Kundli;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {
    /**
     * The three sign tables are parallel: index i names the same sign in English, in Hindi and as
     * a drawable, from Aries at 0 to Pisces at 11, so they must keep the same length and order.
     */
    private static final String[] SIGNS_EN = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] SIGNS_HI = {"मेष", "वृषभ", "मिथुन", "कर्क", "सिंह", "कन्या",
            "तुला", "वृश्चिक", "धनु", "मकर", "कुम्भ", "मीन"};
    private static final int[] SIGN_IMAGES = {R.drawable.mesh1, R.drawable.brishabh2, R.drawable.mithun3,
            R.drawable.kark4, R.drawable.singh5, R.drawable.kanya6, R.drawable.tula7, R.drawable.vrishchik8,
            R.drawable.dhanu9, R.drawable.makar10, R.drawable.kunbh11, R.drawable.meen12};

    /** The drawable of a sign given in English ("Aries") or Hindi ("मेष"); mesh1 when unknown. */
    public static int getAscendantImage(String sign) {
        if (sign != null) {
            String name = sign.trim();
            // Example: " सिंह " trims to सिंह, matches the Hindi entry at index 4 and returns
            // singh5. "leo" matches the English entry because case is ignored, while Hindi names
            // must match exactly.
            for (int i = 0; i < SIGN_IMAGES.length; i++) {
                if (name.equalsIgnoreCase(SIGNS_EN[i]) || name.equals(SIGNS_HI[i])) {
                    return SIGN_IMAGES[i];
                }
            }
        }
        // Null, empty and unknown names all fall back to the Aries drawable.
        return R.drawable.mesh1;
    }

    /** The string stored under key in the default SharedPreferences; "Aries" when none is stored. */
    public static String getSavedString(String key, Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(key, "Aries");
    }

    /** True when a network is connected. */
    public static boolean isNetworkConnected(Context c) {
        ConnectivityManager manager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows k in a: a url with a scheme is a web page in a WebFragment; a bare word is the key of a
     * tool, opened in NewFragActivity (extra "activity"), and a is closed. Nothing for a null a.
     */
    public static void showPage(Kundli k, ContainerActivity a) {
        // The null check on a comes before k is read; a null or empty url also does nothing.
        if (a == null || k.url == null || k.url.isEmpty()) {
            return;
        }
        if (k.url.contains(":")) {
            a.showFragment(new WebFragment(k.url));
            return;
        }
        Intent intent = new Intent(a, NewFragActivity.class);
        intent.putExtra("activity", k.url);
        a.startActivity(intent);
        // The container screen closes after handing off, so pressing back from the tool does not
        // return to it.
        a.finish();
    }

    /**
     * Makes field a chooser: a tap lists items under title; the pick is set as the text and its
     * index goes to cb as an Integer.
     */
    public static void setupChooser(final EditText field, final CharSequence[] items, final Activity a,
                                    final String title, final ResultCallback cb) {
        // Not focusable and without a cursor, so a tap opens the list instead of the keyboard and
        // the user cannot type into the field.
        field.setFocusable(false);
        field.setCursorVisible(false);
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(a)
                        .setTitle(title)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                field.setText(items[which]);
                                // which is the zero-based position in items, for example 2 for the
                                // third entry, boxed as an Integer for the callback.
                                cb.onResult(Integer.valueOf(which));
                            }
                        })
                        .show();
            }
        });
    }
}
