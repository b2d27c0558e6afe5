/*
 * Opens each report screen through its card in the report menu for the default profile and checks
 * that the screen shows the matching fields of the JSON answer for that profile. answer(path)
 * supplies the expected value, so the test never hard-codes a report text. Screens that have
 * pickers are checked again after a pick, to show they load the answer for the chosen item. The
 * two web-backed screens are checked only by the page their WebView loaded last.
 */
package app.welleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.lanvomex.ui.WebFragment;
import app.welleren.handlers.HousePredictionResponseHandler;

/** Each report screen, opened through its card in the report menu, shows the answer for the entered profile. */
public class KundliReportsTest extends WelleRenCase {
    private JanamKundaliDetailsActivity menu;

    /**
     * Every test starts from a fresh menu for the same entered profile.
     */
    @Before
    public void openMenu() {
        enterProfile();
        menu = submit();
    }

    /**
     * The card tap starts the screen, and the base case's start helper builds it from that started
     * Intent.
     */
    private <T extends android.app.Activity> T open(int card, Class<T> screen) {
        menu.findViewById(card).performClick();
        return start(menu, screen);
    }

    private static JSONObject obj(String path) throws Exception {
        // answer gives a general value, and these paths hold JSON objects. The list answers are
        // cast to JSONArray where they are used.
        return (JSONObject) answer(path);
    }

    private static void pick(int index) {
        // Chooses by position in the list of the dialog that opened last, so the index depends on
        // the order of the picker's items.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void birthDetails() throws Exception {
        BirthCalendarDetailsActivity a = open(R.id.c_birthDetails, BirthCalendarDetailsActivity.class);
        // This screen writes the date with dashes and no padding, "15-5-1990", unlike the form's
        // "15/05/1990".
        assertShows("15-5-1990", a.birth_date);
        assertShows("14:30", a.birth_time);
        assertShows("23.2599", a.latitude);
        assertShows("77.4126", a.longitude);
        assertShows(obj("basic_lanvomex").getString("nakshatra"), a.nakshatra);
        assertShows(obj("astro_details").getString("sign"), a.rashi);
    }

    /** Waits until house 1 of the table shows the sign house 1 of the chart answer has. */
    private static void assertChart(String chart, app.ui.HouseTable table) throws Exception {
        // The first entry of the chart answer is house 1. Its sign number is turned into the label
        // the cell is expected to begin with.
        String sign = "राशि " + ((JSONArray) answer("horo_chart/" + chart)).getJSONObject(0).getInt("sign");
        TextView cell = table.houseViews.get(0);
        try {
            // The cell shows the house number, a newline, then the sign. If it never matches, the
            // equality check prints the actual cell text.
            waitUntil(() -> text(cell).startsWith("1\n" + sign));
        } catch (AssertionError e) {
            assertEquals(sign, text(cell));
        }
    }

    @Test
    public void chartsAndTheirPickers() throws Exception {
        JanmPatrikaActivity a = open(R.id.c_birthBook, JanmPatrikaActivity.class);
        assertChart("D1", a.northChart);
        assertChart("D1", a.southChart);
        a.north_indian_ed.performClick();
        // Entry 9 is the D9 chart, whose label the next line checks, and the north chart then
        // reloads with it.
        pick(9);
        assertEquals("नवमांश चार्ट", text(a.north_indian_ed));
        assertChart("D9", a.northChart);
        a.south_indian_ed.performClick();
        // The south picker is separate: entry 1 loads the MOON chart only in the south view.
        pick(1);
        assertChart("MOON", a.southChart);
    }

    @Test
    public void housePredictionWithPlanetPicker() throws Exception {
        HousePredictionActivity a = open(R.id.c_housePrediction, HousePredictionActivity.class);
        assertShows(obj("general_house_report/Sun").getString("planet"), a.planetNameView);
        a.planetSelector.performClick();
        // Entry 4 of the planet picker is Jupiter, whose report is compared below.
        pick(4);
        JSONObject jupiter = obj("general_house_report/Jupiter");
        assertShows(jupiter.getString("planet"), a.planetNameView);
        // The report is shown with its paragraph tags removed and the rest of the text left as it
        // is.
        assertEquals(jupiter.getString("house_report").replace("<p>", "").replace("</p>", ""), text(a.planetReport));
        // Only the paragraph tags go; the letter p and a slash in the text stay.
        new HousePredictionResponseHandler(a).onResult(
                new JSONObject().put("planet", "Sun").put("house_report", "<p>Sun helps profession and health/wealth.</p>"));
        assertEquals("Sun helps profession and health/wealth.", text(a.planetReport));
    }

    @Test
    public void ascendant() throws Exception {
        LagnFalActivity a = open(R.id.c_lagnfal, LagnFalActivity.class);
        JSONObject report = obj("general_ascendant_report").getJSONObject("asc_report");
        assertShows(report.getString("ascendant"), a.lagnName);
        // Once the ascendant name has been shown, the report field is already filled, so a direct
        // comparison is enough.
        assertEquals(report.getString("report"), text(a.lagn_report));
    }

    @Test
    public void dailyNakshatra() throws Exception {
        DainikNakshatraFalActivity a = open(R.id.c_dainikNakshatraFal, DainikNakshatraFalActivity.class);
        JSONObject day = obj("daily_nakshatra_prediction");
        assertShows(day.getString("birth_moon_nakshatra"), a.nakshatraName);
        assertEquals(day.getJSONObject("prediction").getString("health"), text(a.health));
        // The date shown comes from the answer, not from the device clock.
        assertEquals(day.getString("prediction_date"), text(a.todayDate));
    }

    @Test
    public void gems() throws Exception {
        GemStoneRecommendationActivity a = open(R.id.c_StoneSuggestions, GemStoneRecommendationActivity.class);
        JSONObject gems = obj("basic_gem_suggestion");
        assertShows(gems.getJSONObject("LIFE").getString("name"), a.lifeStoneName);
        // Fields of different stones are checked, so each gem card is shown to be filled from its
        // own section.
        assertEquals(gems.getJSONObject("BENEFIC").getString("wear_finger"), text(a.finger2));
        assertEquals(gems.getJSONObject("LUCKY").getString("wear_metal"), text(a.metal3));
    }

    @Test
    public void manglik() throws Exception {
        MangalikDoshActivity a = open(R.id.c_MangalikDosh, MangalikDoshActivity.class);
        JSONObject manglik = obj("manglik");
        assertShows(manglik.getString("manglik_status"), a.m_Effect);
        // The percentage shown is the one after cancellation, not the raw figure.
        assertEquals(manglik.getString("percentage_manglik_after_cancellation"), text(a.percent));
    }

    @Test
    public void kaalSarp() throws Exception {
        KaalSarpDoshActivity a = open(R.id.c_KaalSarpDosh, KaalSarpDoshActivity.class);
        assertShows(obj("kalsarpa_details").getString("one_line"), a.k_Details);
    }

    @Test
    public void numerologyTable() throws Exception {
        NumerologicTableActivity a = open(R.id.c_NumerologicTable, NumerologicTableActivity.class);
        JSONObject table = obj("numero_table");
        assertShows(table.getString("radical_ruler"), a.RadixOwner);
        assertEquals("Ravi", text(a.Name));
        // The date comes from the answer, while the name is the one entered in the form.
        assertEquals(table.getString("date"), text(a.DOB));
    }

    @Test
    public void numerologyResult() throws Exception {
        NumerologyResultActivity a = open(R.id.c_NumerologyResult, NumerologyResultActivity.class);
        assertShows(obj("numero_report").getString("description"), a.numberSays);
        assertShows(obj("numero_fav_mantra").getString("description"), a.gayatriMantra);
        assertShows(obj("numero_place_vastu").getString("title"), a.titleText);
    }

    @Test
    public void lalKitabRemediesWithPlanetPicker() throws Exception {
        LaalKitabRemediesActivity a = open(R.id.c_Remedies, LaalKitabRemediesActivity.class);
        assertShows(obj("lalkitab_remedies/Sun").getString("lal_kitab_desc"), a.desc);
        a.select_planet.performClick();
        pick(2);
        // Entry 2 of the planet picker is Mars, and the picker's text changes to that planet's
        // title.
        assertEquals("मंगल ग्रह के लिए लाल किताब उपचार", text(a.select_planet));
        JSONObject mars = obj("lalkitab_remedies/Mars");
        assertShows(mars.getString("lal_kitab_desc"), a.desc);
        // Only the first remedy is checked, using the same "-" and blank-line format as the other
        // remedy lists.
        assertTrue(text(a.Remedies).startsWith("-" + mars.getJSONArray("lal_kitab_remedies").getString(0) + "\n\n"));
        // The house number is checked with spaces around it so that it matches as a whole word in
        // the title.
        assertTrue(text(a.Title).contains(" " + mars.getString("house") + " "));
    }

    @Test
    public void lalKitabDebts() throws Exception {
        LaalKitabDebtsActivity a = open(R.id.c_LaalKitabloan, LaalKitabDebtsActivity.class);
        JSONArray debts = (JSONArray) answer("lalkitab_debts");
        // At least two debts are needed, so that the last row differs from the first one.
        assertTrue(debts.length() > 1);
        // Waits for the list to hold every debt before reading the last row, which may not be laid
        // out yet.
        waitUntil(() -> a.loans.size() == debts.length());
        int last = debts.length() - 1;
        assertEquals(debts.getJSONObject(last).getString("debt_name"),
                text(row(a.loanRecyclerView, last).findViewById(R.id.debt_name)));
    }

    @Test
    public void pitraDosh() throws Exception {
        PitraDoshActivity a = open(R.id.c_PitraDosh, PitraDoshActivity.class);
        assertShows(obj("pitra_dosha_report").getString("conclusion"), a.conclusionText);
    }

    @Test
    public void rudraksha() throws Exception {
        RudrakshaRecommendationActivity a = open(R.id.c_RudrakshSuggestions, RudrakshaRecommendationActivity.class);
        JSONObject rudraksha = obj("rudraksha_suggestion");
        assertShows(rudraksha.getString("name"), a.nameText);
        assertEquals(rudraksha.getString("detail"), text(a.detailText));
    }

    @Test
    public void vimshottariDasha() throws Exception {
        VimshottriDashaActivity a = open(R.id.c_vimshottri, VimshottriDashaActivity.class);
        // Index 8 is the ninth major period, which feeds the ninth planet and end views.
        JSONObject ninth = ((JSONArray) answer("major_vdasha")).getJSONObject(8);
        assertShows(ninth.getString("planet"), a.ninthPlanetView);
        assertEquals(ninth.getString("end"), text(a.ninthEndView));
        assertShows(obj("current_vdasha").getJSONObject("sub_minor").getString("planet"), a.subMinorPlanetView);
    }

    @Test
    public void yoginiDasha() throws Exception {
        YoginiDashaActivity a = open(R.id.c_yoginiDasha, YoginiDashaActivity.class);
        JSONArray list = (JSONArray) answer("major_yogini_dasha");
        // Waits for the full list, then compares row 1 so that more than the first row is covered.
        waitUntil(() -> a.dashaList.size() == list.length());
        RecyclerView rows = a.findViewById(R.id.recyclerView_dasha);
        assertEquals(list.getJSONObject(1).getString("dasha_name"), text(row(rows, 1).findViewById(R.id.dasha_name)));
        assertShows(obj("current_yogini_dasha").getJSONObject("major_dasha").getString("dasha_name"), a.majorDashaNameView);
    }

    @Test
    public void poojaPage() {
        PoojaRecommendationActivity a = open(R.id.c_PoojaSuggestions, PoojaRecommendationActivity.class);
        // Only the page's path is checked, which is enough to show the screen loaded its own page.
        assertTrue(page(a).endsWith("/pooja/pooja.html"));
    }

    @Test
    public void nakshatraPage() {
        NakshatraFalActivity a = open(R.id.c_NakshatraFal, NakshatraFalActivity.class);
        assertTrue(page(a).endsWith("/nakshatra/nakshatra.html"));
    }

    private static String page(androidx.fragment.app.FragmentActivity a) {
        // The WebFragment is found in the screen's container frame, and the page is read from its
        // webView.
        WebView web = ((WebFragment) a.getSupportFragmentManager().findFragmentById(R.id.container_frame_layout)).webView;
        return shadowOf(web).getLastLoadedUrl();
    }
}
