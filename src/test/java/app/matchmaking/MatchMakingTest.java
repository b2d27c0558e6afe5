/*
 * Tests the two-person match form, the hub it opens, the hub's report screens and the list of
 * saved pairs, checking what each one shows. Most tests run openForm, then enterPair, then tap
 * match, then next() into the hub and on through one of its cards. next() builds each screen from
 * the Intent its caller started, so the extras the caller set reach the screen. The form field is
 * shared state: openForm replaces it, and openSaved and next() read whichever form is newest.
 * savedRequest keeps the saved list's launch Intent so that the list's result can be fed back into
 * the form.
 */
package app.matchmaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.AstakootDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.DuskootDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.GeneralDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.KundliDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.ManglikDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.MatchMakerHomeActivity;
import com.minedor.iwebnapp.activities.matchmaking.MilanDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.PlanetDescriptionActivity;
import com.minedor.iwebnapp.activities.matchmaking.SavedMatchMakingiActivity;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.callback.ResultCallback;
import app.model.MatchMaking;
import app.ui.MatchMakingStore;
import testsupport.ServerTestCase;

/** The two-person form, the match hub's seven screens and the saved pairs. */
public class MatchMakingTest extends ServerTestCase {
    /**
     * Replaced by each openForm call. A test that opens the form twice works on the second one
     * from then on.
     */
    private NewFragActivity form;
    /**
     * Set by openSaved and used only when the list's result is handed back to the form.
     */
    private Intent savedRequest;

    private KundliMilanFragment openForm() {
        // The "activity" extra set to "match" is what makes the host show the match form and not
        // another fragment.
        Intent intent = new Intent().setClassName("com.minedor.iwebnapp", NewFragActivity.class.getName())
                .putExtra("activity", "match");
        form = Robolectric.buildActivity(NewFragActivity.class, intent).setup().get();
        // The loop body is empty on purpose: each call removes one started Intent, so the loop
        // ends with the queue empty and later next() calls see only the activities the test itself
        // causes.
        while (shadowOf(form).getNextStartedActivity() != null) {
            // the location permission request and the screens opened before
        }
        // The fragment is read through its static field, not the fragment manager, so this value
        // belongs to the form created most recently.
        return KundliMilanFragment.instance;
    }

    /**
     * Runs queued main-thread work, such as dialog dismissals and RecyclerView layout, before the
     * test reads the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(EditText field, int year, int month, int day) {
        field.performClick();
        // The click opens the picker, so the latest dialog must be a DatePickerDialog. If the
        // click fails to open one, the cast or the next call fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here: (1990, 7, 15) stands for 15 August, which the form shows as
        // "15/08/1990" and sends as month "8".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pickTime(EditText field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on a 24-hour clock. (6, 45) shows as "06:45" in the form but goes out as
        // hour "6".
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The Geocoder isn't served here: the place search hands the tapped field's listener an Address. */
    private static void pickPlace(EditText field, String name, double lat, double lon) {
        field.performClick();
        // The tap must open the place search dialog first; the Address is only delivered after
        // that.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Address address = new Address(Locale.US);
        address.setAddressLine(0, name);
        address.setLatitude(lat);
        // These coordinates reach the request unchanged, for example "m_lat" becomes "28.61".
        address.setLongitude(lon);
        ((ResultCallback) shadowOf(field).getOnClickListener()).onResult(address);
    }

    /**
     * The fixed pair used by every match test: 15 Aug 1990 10:30 in Delhi, and 20 Jan 1992 06:45
     * in Mumbai. Both dates and places need their dialogs, so each one goes through its own picker
     * helper.
     */
    private static void enterPair(KundliMilanFragment f) {
        f.name.setText("राम");
        pickDate(f.maleDob, 1990, 7, 15);
        pickTime(f.maleTob, 10, 30);
        pickPlace(f.birth_place, "Delhi", 28.61, 77.21);
        f.female_name.setText("सीता");
        pickDate(f.femaleDob, 1992, 0, 20);
        pickTime(f.femaleTob, 6, 45);
        pickPlace(f.female_birth_place, "Mumbai", 19.07, 72.88);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Removes the next started Intent from the queue. If nothing was started it returns null,
        // and the line below then fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the caller's own Intent, so the screen reads the same extras
        // it would get on a device.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private MatchMakerHomeActivity openHome() {
        KundliMilanFragment f = openForm();
        enterPair(f);
        // The match tap starts the hub only when all four required fields are filled, and
        // enterPair fills all of them.
        f.matchButton.performClick();
        return next(form, MatchMakerHomeActivity.class);
    }

    private <T extends Activity> T openScreen(int cardId, Class<T> screen) {
        MatchMakerHomeActivity home = openHome();
        home.findViewById(cardId).performClick();
        return next(home, screen);
    }

    /**
     * Polls until the text contains the expected part. If it times out, the equality check fails
     * with both the expected and the actual text printed, not a bare timeout.
     */
    private static void await(TextView view, String expected) {
        try {
            waitUntil(() -> view.getText().toString().contains(expected));
        } catch (AssertionError e) {
            assertEquals(expected, view.getText().toString());
        }
    }

    private long savePair() {
        MatchMakerHomeActivity home = openHome();
        // The fav item saves the current pair, confirms with a "Saved" toast and records the new
        // row id in savedId.
        shadowOf(home).clickMenuItem(R.id.fav);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        return home.savedId;
    }

    private SavedMatchMakingiActivity openSaved() {
        // Uses the static form, which is the newest one, so after a second openForm the list opens
        // from that form.
        KundliMilanFragment.instance.saved.performClick();
        // Peeking leaves the Intent in the queue, so next() below still finds it. The copy kept
        // here is what receiveResult needs later.
        savedRequest = shadowOf(form).peekNextStartedActivityForResult().intent;
        return next(form, SavedMatchMakingiActivity.class);
    }

    private static View firstRow(SavedMatchMakingiActivity list) {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // RecyclerView adds rows only on layout, so the looper runs first. Without a saved pair
        // the child is null.
        idle();
        return recyclerView.getChildAt(0);
    }

    private static void popupItem(SavedMatchMakingiActivity list, int id) {
        firstRow(list).findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the menu item as if it were tapped, then idles so that finishing, deletion and list
        // refresh take effect.
        popup.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void matchButtonNeedsTheFourFieldsInOrder() {
        KundliMilanFragment f = openForm();
        EditText[] required = {f.name, f.birth_place, f.female_name, f.female_birth_place};
        // Each pass leaves exactly one field empty. For example, when i is 1 the name is already
        // filled, so only birth_place gets "Required", the two female fields stay clear and no
        // activity starts.
        for (int i = 0; i < required.length; i++) {
            f.matchButton.performClick();
            assertEquals("Required", String.valueOf(required[i].getError()));
            for (int j = i + 1; j < required.length; j++) {
                assertNull(required[j].getError());
            }
            assertNull(shadowOf(form).getNextStartedActivity());
            // Filling the field before the next pass moves the error on to the next required field
            // in the order.
            required[i].setText("x");
        }
        // No date, time or place was picked, so those fields do not block the hub.
        f.matchButton.performClick();
        assertEquals(MatchMakerHomeActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void generalShowsBothBirths() {
        GeneralDescriptionActivity s = openScreen(R.id.c_mmGeneral, GeneralDescriptionActivity.class);
        // This screen prints the date without zero padding, "15/8/1990", while the form field
        // shows "15/08/1990".
        await(s.mDob, "15/8/1990");
        await(s.fTob, "6:45");
        await(s.fLatitude, "19.07");
        await(s.mSign, "वृषभ");
        // Guards against the female sign field copying the male value.
        assertFalse(s.fSign.getText().toString().equals("वृषभ"));
    }

    @Test
    public void planetsShowBothLists() {
        PlanetDescriptionActivity s = openScreen(R.id.c_mmPlanet, PlanetDescriptionActivity.class);
        RecyclerView male = s.findViewById(R.id.recyclerView1);
        RecyclerView female = s.findViewById(R.id.recyclerView2);
        waitUntil(() -> male.getChildCount() > 0 && female.getChildCount() > 0);
        // the sun of 15 Aug is in Cancer, of 20 Jan in Capricorn
        assertEquals("कर्क", ((TextView) male.getChildAt(0).findViewById(R.id.mm_rashi)).getText().toString());
        assertEquals("मकर", ((TextView) female.getChildAt(0).findViewById(R.id.mm_rashi)).getText().toString());
    }

    @Test
    public void chartsShowBothAndFollowThePicker() {
        KundliDescriptionActivity s = openScreen(R.id.c_mmKundli, KundliDescriptionActivity.class);
        // Only the first house cell is checked, and it is read once the chart has drawn.
        TextView male = s.maleBirthChart.houseViews.get(0);
        TextView female = s.femaleBirthChart.houseViews.get(0);
        await(male, "राशि");
        await(female, "राशि");
        for (EditText picker : new EditText[]{s.maleChart, s.femaleChart}) {
            picker.performClick();
            // Item 1 is the second entry in the chart picker, which the next line expects to be
            // the sun chart's label.
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
            assertEquals("सन चार्ट", picker.getText().toString());
        }
        // the sun chart starts from the sun's sign: Cancer (4) for him, Capricorn (10) for her
        await(male, "1\nराशि 4");
        await(female, "1\nराशि 10");
    }

    @Test
    public void ashtakootShowsPoints() {
        AstakootDescriptionActivity s = openScreen(R.id.c_mmAstakoot, AstakootDescriptionActivity.class);
        // The expected score is the one for the fixed pair from enterPair.
        await(s.astakootNo, "25/36");
        assertTrue(s.aConclusion.getText().length() > 0);
    }

    @Test
    public void dashakootShowsPointsAndConclusion() {
        DuskootDescriptionActivity s = openScreen(R.id.c_mmDuskoot, DuskootDescriptionActivity.class);
        // The conclusion text and the score field must agree on the same 26 of 36 points.
        await(s.findViewById(R.id.p_Conclusion), "इस मिलान में 26 अंकों के मुकाबले 36 अंक");
        await(s.duskootNo, "26/36");
    }

    @Test
    public void manglikShowsBothReports() {
        ManglikDescriptionActivity s = openScreen(R.id.c_mmMangalik, ManglikDescriptionActivity.class);
        await(s.mPercent, "Male : 75% Mangalik");
        await(s.fPercent, "Female : 75% Mangalik");
        await(s.mConclusion, "दोनों का मांगलिक मेल समान है");
        String rules = s.mGrahBhav.getText().toString();
        // The rules must come through as plain text, with no JSON brackets, quotes or commas left
        // over from the array they were built from.
        assertFalse(rules.isEmpty() || rules.contains("[") || rules.contains("\"") || rules.contains(","));
        // House-based rules in the house field, aspect-based ones in the aspect field.
        assertTrue(rules, rules.startsWith("मंगल भाव "));
        assertTrue(s.fGrahDristi.getText().toString().startsWith("भाव "));
        // A worked case of the stripping: the array text ["a", "b"] becomes "a b".
        assertEquals("a b", s.stripJsonSyntax("[\"a\", \"b\"]"));
    }

    @Test
    public void milanShowsReport() {
        MilanDescriptionActivity s = openScreen(R.id.c_mmMilan, MilanDescriptionActivity.class);
        await(s.astakootText, "25/36");
        // The conclusion repeats the ashtakoot score shown in the field above.
        await(s.conclusionText, "अष्टकूट में 25/36 गुण मिले");
    }

    @Test
    public void savedPairIsListedAfterRestartAndReopens() {
        long id = savePair();
        // A fresh store reads only what was persisted, so this proves the save reached storage.
        // The dates there are zero-padded, for example "20/01/1992".
        MatchMaking saved = new MatchMakingStore(form).findById(id);
        assertEquals("20/01/1992", saved.secondKundli.dob);
        assertEquals(28.61, saved.firstKundli.latitude, 1e-9);
        SavedMatchMakingiActivity list = openSaved();
        View row = firstRow(list);
        assertEquals("राम & सीता", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The empty-state view is hidden once the list has a row.
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());
        row.performClick();
        // A hub opened from a saved row is marked as saved, unlike one opened from the form.
        assertTrue(next(list, MatchMakerHomeActivity.class).isSaved);
    }

    @Test
    public void editRefillsTheForm() {
        // A new form is opened after saving, so the refill lands in a form that never held the
        // pair.
        savePair();
        KundliMilanFragment f = openForm();
        SavedMatchMakingiActivity list = openSaved();
        popupItem(list, R.id.edit);
        // Choosing edit finishes the list, and its result then carries the pair back.
        assertTrue(list.isFinishing());
        // Hands the finished list's result to the form under the request it was started with. The
        // form's fields are refilled from that result.
        shadowOf(form).receiveResult(savedRequest, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("राम", f.name.getText().toString());
        assertEquals("Mumbai", f.female_birth_place.getText().toString());
        assertEquals("20/01/1992", f.femaleDob.getText().toString());
        // Checks the form's stored numbers as well as its text: the year 1992 and minute 45 come
        // from the record, not from a picker.
        assertEquals(1992, f.femaleYear);
        assertEquals(45, f.femaleMinute);
    }

    @Test
    public void deleteEmptiesTheList() {
        long id = savePair();
        SavedMatchMakingiActivity list = openSaved();
        popupItem(list, R.id.delete);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
        // The store is built from the list's context, so this checks persistent storage and not
        // the adapter.
        assertNull(new MatchMakingStore(list).findById(id));
    }

    @Test
    public void dashakootIsGoodOnlyOverHalf() throws Exception {
        openForm();
        // The form is opened first, and the screen is then built with no Intent.
        DuskootDescriptionActivity s = Robolectric.buildActivity(DuskootDescriptionActivity.class).setup().get();
        TextView conclusion = s.findViewById(R.id.p_Conclusion);
        // Waits for the screen's own first answer, so that it cannot overwrite the text written by
        // the cases below.
        waitUntil(() -> conclusion.length() > 0);
        // Each case is received points out of 10, with whether the conclusion should contain the
        // marker phrase. 6 of 10 is above half and should not, while 5 of 10, exactly half, and 4
        // of 10 should.
        String[][] cases = {{"6", "false"}, {"5", "true"}, {"4", "true"}};
        for (String[] c : cases) {
            JSONObject data = new JSONObject().put("total",
                    new JSONObject().put("received_points", c[0]).put("total_points", "10"));
            // All ten koot keys get the same minimal entry, so the callback finds every key it
            // reads and the total alone decides the conclusion.
            for (String koot : new String[]{"dina", "gana", "yoni", "rashi", "rasyadhipati", "rajju", "vedha",
                    "vashya", "mahendra", "streeDeergha"}) {
                data.put(koot, new JSONObject().put("male_koot_attribute", "m").put("female_koot_attribute", "f")
                        .put("received_points", "1").put("description", "d"));
            }
            new DuskootCallback(s).onResult(data);
            // The received points serve as the assertion message, so a failure names the case that
            // broke.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), conclusion.getText().toString().contains("अच्छा नही"));
        }
    }

    @Test
    public void matchParamsCarryBothPickedBirths() {
        KundliMilanFragment f = openForm();
        enterPair(f);
        // The form pads the date and the time, while the params below carry unpadded numbers.
        assertEquals("15/08/1990", f.maleDob.getText().toString());
        assertEquals("06:45", f.femaleTob.getText().toString());
        Map<String, String> p = f.buildMatchParams();
        String[] expected = {"status", "true", "isFor", "matching", "language", "hi",
                "m_day", "15", "m_month", "8", "m_year", "1990", "m_hour", "10", "m_min", "30",
                "m_lat", "28.61", "m_lon", "77.21", "m_tzone", "5.5",
                "f_day", "20", "f_month", "1", "f_year", "1992", "f_hour", "6", "f_min", "45",
                "f_lat", "19.07", "f_lon", "72.88", "f_tzone", "5.5"};
        // Keys and values alternate in expected. Each key is also the message when its value
        // differs.
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], p.get(expected[i]));
        }
        // The size check rules out any key beyond the eighteen listed.
        assertEquals(expected.length / 2, p.size());
    }
}
