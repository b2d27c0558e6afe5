/*
 * Tests the single-profile form from entry through saving, reopening after a restart, editing and
 * deleting, and also pins down the rules that the report callbacks apply to JSON. Saved state is
 * always read back through a fresh KundliStore, so every check is against persisted data. The
 * request field links openSaved to the edit test, which hands the saved list's result back to the
 * host under the same request. Form entry, submission and starting screens come from the shared
 * base case.
 */
package app.welleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.activities.welleren.LaalKitabRemediesActivity;
import com.minedor.iwebnapp.activities.welleren.MangalikDoshActivity;
import com.minedor.iwebnapp.activities.welleren.SavedKundliActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.ui.KundliStore;
import app.welleren.handlers.LaalKitabRemediesCallback;

/** The form, saving, reopening, editing and deleting a profile, and the rules the reports rest on. */
public class KundliProfileTest extends WelleRenCase {

    private static KundliStore store() {
        // A new store on each call, so every read reflects what was persisted rather than an
        // earlier in-memory list.
        return new KundliStore(RuntimeEnvironment.getApplication());
    }

    /** Saves the entered profile through the report menu's fav item. */
    private JanamKundaliDetailsActivity saveProfile() {
        enterProfile();
        JanamKundaliDetailsActivity menu = submit();
        // The fav item toggles the record: it is "Saved" here, and a second tap on a reopened
        // report gives "Removed".
        shadowOf(menu).clickMenuItem(R.id.fav);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        return menu;
    }

    /** A new form (as after a restart) and the saved list its "saved" button opens. */
    private ShadowActivity.IntentForResult request;

    private SavedKundliActivity openSaved() {
        openForm().saved.performClick();
        // Kept so that the edit test can return the list's result under this same request.
        request = shadowOf(host).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because a launch from a fragment may pack the
        // fragment's index into the upper bits of the request code.
        assertEquals(1212, request.requestCode & 0xffff);
        // The list is built from the form's own Intent, so it gets the extras it would get on a
        // device.
        return Robolectric.buildActivity(SavedKundliActivity.class, request.intent).setup().get();
    }

    private static View firstRow(SavedKundliActivity saved) {
        return row((RecyclerView) saved.findViewById(R.id.recyclerView), 0);
    }

    private static void chooseInRowMenu(SavedKundliActivity saved, int item) {
        firstRow(saved).findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the menu item, as a real tap would, without
        // going through the menu's own action handling.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void formOpensReportMenu() {
        JanmPatrikaFragment form = openForm();
        form.horoscopeButton.performClick();
        // With every field empty, the name gets the error and the report menu does not open.
        assertEquals("Required", form.name.getError().toString());
        assertNull(shadowOf(host).getNextStartedActivity());

        form = enterProfile();
        // The helper's picks come back zero-padded in the form, for example "15/05/1990".
        assertEquals("15/05/1990", text(form.dob));
        assertEquals("14:30", text(form.tob));
        assertEquals("Bhopal, Madhya Pradesh", text(form.birth_place));
        JanamKundaliDetailsActivity menu = submit();
        assertEquals("जन्म कुंडली विवरण", menu.getSupportActionBar().getTitle().toString());
        // A report reached from the form is not a favorite until fav is tapped.
        assertFalse(menu.isFavorite);
        assertEquals("Ravi", JanmPatrikaFragment.instance.nameText);
    }

    @Test
    public void savedProfileReopensAfterRestart() {
        JanamKundaliDetailsActivity menu = saveProfile();
        assertEquals("Ravi", store().findById(menu.savedId).name);
        assertEquals(23.2599, store().findById(menu.savedId).latitude, 1e-9);

        SavedKundliActivity saved = openSaved();
        View row = firstRow(saved);
        assertEquals("Ravi", text(row.findViewById(R.id.name)));
        assertEquals("Bhopal, Madhya Pradesh", text(row.findViewById(R.id.place)));
        // The row joins the date and the time with a comma and a space.
        assertEquals("15/05/1990, 14:30", text(row.findViewById(R.id.time)));
        assertEquals(View.GONE, saved.findViewById(R.id.empty).getVisibility());

        row.performClick();
        // A report reopened from a saved row is marked as favorite.
        JanamKundaliDetailsActivity reopened = start(saved, JanamKundaliDetailsActivity.class);
        assertTrue(reopened.isFavorite);
        // The params are rebuilt from the saved record, which is why day and hour match the
        // profile without the form being filled again.
        Map<String, String> params = JanmPatrikaFragment.instance.buildParams();
        assertEquals("15", params.get("day"));
        assertEquals("14", params.get("hour"));
        assertEquals("Ravi", JanmPatrikaFragment.instance.nameText);

        shadowOf(reopened).clickMenuItem(R.id.fav);
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        // Removing it from a saved report deletes the only record.
        assertTrue(store().records.isEmpty());
    }

    @Test
    public void editRefillsFormAndUpdatesRecord() {
        saveProfile();
        SavedKundliActivity saved = openSaved();
        chooseInRowMenu(saved, R.id.edit);
        assertTrue(saved.isFinishing());
        // The list finishes with RESULT_OK, which the host needs in order to refill the form.
        assertEquals(Activity.RESULT_OK, shadowOf(saved).getResultCode());
        // Hands the finished list's result to the host under the request it was started with,
        // which refills the form.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(saved).getResultIntent());

        JanmPatrikaFragment form = JanmPatrikaFragment.instance;
        assertEquals("Ravi", text(form.name));
        assertEquals("15/05/1990", text(form.dob));
        assertEquals("14:30", text(form.tob));
        assertEquals("Bhopal, Madhya Pradesh", text(form.birth_place));

        form.name.setText("Ravi Kumar");
        submit();
        // Submitting an edited profile updates the record that was opened rather than adding a
        // second one, so the count stays at one.
        assertEquals(1, store().records.size());
        assertEquals("Ravi Kumar", store().records.get(0).name);
    }

    @Test
    public void deleteEmptiesList() {
        saveProfile();
        SavedKundliActivity saved = openSaved();
        chooseInRowMenu(saved, R.id.delete);
        assertEquals(0, saved.savedAdapter.getItemCount());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.empty).getVisibility());
        assertTrue(store().records.isEmpty());
    }

    @Test
    public void buildParamsKeys() {
        // The latitude and longitude below are still those of the helper's place, whatever date
        // and time are passed.
        enterProfile("Asha", 2001, 3, 7, 4, 5);
        Map<String, String> p = JanmPatrikaFragment.instance.buildParams();
        // The keys must be exactly these nine, with no extras.
        assertEquals(new HashSet<>(Arrays.asList("day", "month", "year", "hour", "min", "lat", "lon", "tzone", "language")), p.keySet());
        assertEquals("7", p.get("day"));
        assertEquals("3", p.get("month"));
        assertEquals("2001", p.get("year"));
        assertEquals("4", p.get("hour"));
        assertEquals("5", p.get("min"));
        assertEquals("23.2599", p.get("lat"));
        assertEquals("77.4126", p.get("lon"));
        assertEquals("5.5", p.get("tzone"));
        assertEquals("hi", p.get("language"));
    }

    @Test
    public void lalKitabRemedyText() throws Exception {
        enterProfile();
        LaalKitabRemediesActivity a = Robolectric.buildActivity(LaalKitabRemediesActivity.class).setup().get();
        waitUntil(() -> a.desc.length() > 0);
        LaalKitabRemediesCallback cb = new LaalKitabRemediesCallback(a);
        cb.onResult(new JSONObject("{planet:'शनि',house:7,lal_kitab_remedies:['a','b'],lal_kitab_desc:'d'}"));
        // Each remedy becomes "-" plus the text plus a blank line: ['a','b'] gives "-a\n\n-b\n\n".
        assertEquals("-a\n\n-b\n\n", text(a.Remedies));
        assertEquals("शनि ग्रह आपकी कुंडली में 7 घर में स्थित है.", text(a.Title));
        assertEquals("d", text(a.desc));
        // This answer has no house. The remedies are cleared to empty, but the title and the
        // description keep the previous answer's text, even though this answer carries its own
        // description.
        cb.onResult(new JSONObject("{planet:'बुध',lal_kitab_remedies:[],lal_kitab_desc:'e'}"));
        assertEquals("", text(a.Remedies));
        assertEquals("शनि ग्रह आपकी कुंडली में 7 घर में स्थित है.", text(a.Title));
        assertEquals("d", text(a.desc));
    }

    @Test
    public void joinJsonArray() throws Exception {
        // Built without setup, so onCreate never runs and only the helper method is used.
        MangalikDoshActivity a = Robolectric.buildActivity(MangalikDoshActivity.class).get();
        JSONObject data = new JSONObject("{two:['x','y z'],none:[],text:'x'}");
        // The joining format is the same as the remedies format: "-" before each item and a blank
        // line after it. An empty array gives "".
        assertEquals("-x\n\n-y z\n\n", a.joinJsonArray(data, "two"));
        assertEquals("", a.joinJsonArray(data, "none"));
        // A missing key and a value that is not an array both throw JSONException instead of
        // giving an empty string.
        for (String key : new String[]{"missing", "text"}) {
            try {
                a.joinJsonArray(data, key);
                fail(key);
            } catch (JSONException expected) {
            }
        }
    }
}
