/*
 * Test base that drives the birth-profile form the way a user would and checks it against the
 * local server. openForm starts NewFragActivity with the "janmpatrika" extra and keeps it in host.
 * enterProfile fills name, date, time and place on the fragment that openForm returns, and submit
 * presses the form's button and follows the start request that host made. answer posts the form's
 * current parameters straight to the server. Calls must come in that order: submit uses host,
 * which openForm sets, and both submit and answer read the static JanmPatrikaFragment.instance.
 */
package app.welleren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.activities.welleren.JanamKundaliDetailsActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.callback.ResultCallback;
import testsupport.ServerTestCase;

/** The birth-profile form as a user fills it, and what the stand-in server answers for it. */
public abstract class WelleRenCase extends ServerTestCase {
    protected NewFragActivity host;

    /** Opens the form in its tool host; nothing entered yet. */
    protected JanmPatrikaFragment openForm() {
        host = Robolectric.buildActivity(NewFragActivity.class,
                new Intent().putExtra("activity", "janmpatrika")).setup().get();
        // Drops any start request made during setup, so that the next one read from the shadow (in
        // submit, through start) is the one the form's button makes.
        shadowOf(host).clearNextStartedActivities();
        // The fragment comes from the static instance field, not from a lookup in host's fragment
        // manager.
        return JanmPatrikaFragment.instance;
    }

    /** Types the name, picks date and time in their dialogs and the place through the place search. */
    protected JanmPatrikaFragment enterProfile(String name, int year, int month, int day, int hour, int minute) {
        JanmPatrikaFragment form = openForm();
        form.name.setText(name);
        form.dob.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so a month given as 1 to 12 is shifted down by
        // one: 5 becomes 4, which is May.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper before the next dialog is opened and
        // read as the latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.tob.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The click starts the place search, but the test does not drive it: it builds a fixed
        // Address and hands it to the search's callback directly.
        form.birth_place.performClick();
        Address place = new Address(Locale.US);
        place.setAddressLine(0, "Bhopal, Madhya Pradesh");
        place.setLatitude(23.2599);
        place.setLongitude(77.4126);
        // the field's click listener (wrapped by AutoCompleteTextView) is the search's callback
        ((ResultCallback) ReflectionHelpers.getField(shadowOf(form.birth_place).getOnClickListener(), "mWrapped")).onResult(place);
        return form;
    }

    protected JanmPatrikaFragment enterProfile() {
        // Fixed default profile: 15 May 1990 at 14:30 on the 24-hour clock, with the fixed place
        // from the other overload.
        return enterProfile("Ravi", 1990, 5, 15, 14, 30);
    }

    /** Submits the form and opens the report menu it starts. */
    protected JanamKundaliDetailsActivity submit() {
        JanmPatrikaFragment.instance.horoscopeButton.performClick();
        // Reads the start request from host, so openForm must already have run in this test.
        return start(host, JanamKundaliDetailsActivity.class);
    }

    protected static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the next start request targets another class. If nothing was started, next is
        // null and this line throws a NullPointerException instead.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits for the view to show the text (it comes from a request), then compares. */
    protected static void assertShows(String expected, View view) {
        try {
            // waitUntil fails with an AssertionError once its time limit passes. Catching that and
            // asserting equality again turns the timeout into a failure that shows both the
            // expected and the shown text.
            waitUntil(() -> expected.equals(text(view)));
        } catch (AssertionError e) {
            assertEquals(expected, text(view));
        }
    }

    /** Lays the list out and returns its row. */
    protected static View row(RecyclerView list, int index) {
        // Measures with zero specs (unspecified) and lays out on a 1080 by 100000 box so the rows
        // get attached. findViewByPosition gives null for a row that the layout did not place.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    /** The stand-in server's answer to path for the profile the form holds now. */
    protected static Object answer(String path) throws Exception {
        StringBuilder body = new StringBuilder();
        // Builds the fields the form would send, each value URL-encoded in UTF-8 and joined with
        // &. Keys are appended unencoded, so they must not need encoding.
        for (Map.Entry<String, String> e : JanmPatrikaFragment.instance.buildParams().entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // Posts to the server directly on the loopback port under /v1/, without the app's own
        // request code, so the result is the server's raw answer.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/v1/" + path).openConnection();
        // Setting doOutput and then writing a body makes HttpURLConnection send a POST instead of
        // its default GET.
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            // nextValue gives a JSONObject, a JSONArray or a plain value depending on the body's
            // first token, which is why the method returns Object.
            return new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
        }
    }
}
