/*
 * Drives the panchang, hora, choghadiya, children's names, dreams and rashifal screens end to end
 * under Robolectric, using ServerTestCase's waitUntil to wait for data. Each test opens a tool
 * through tool(), which starts NewFragActivity with the tool's key, or through home(). It then
 * waits for the lists to fill, reads what the views show with texts(), and follows taps into the
 * next ContainerActivity with next(). Answers that depend on the weekday are checked against the
 * tables below, indexed by weekday().
 */
package app.lanvomex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.minedor.iwebnapp.NewFragActivity;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;
import com.minedor.iwebnapp.fragments.LanvomexFragment;
import com.minedor.iwebnapp.others.NonSwipeableViewPager;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerTestCase;

public class LanvomexJobsTest extends ServerTestCase {
    // By java.time day of week, Monday first: its name, the lord of its first hora, its first day choghadiya.
    static final String[] WEEKDAYS = {"सोमवार", "मंगलवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार", "रविवार"};
    static final String[] HORA_LORDS = {"चन्द्र", "मंगल", "बुध", "गुरु", "शुक्र", "शनि", "सूर्य"};
    static final String[] FIRST_CHOGHADIYA = {"अमृत", "रोग", "लाभ", "शुभ", "चर", "काल", "उद्वेग"};

    /**
     * Example: DayOfWeek values run from Monday 1 to Sunday 7, so a Sunday gives 6 and picks
     * रविवार, सूर्य and उद्वेग from the tables.
     */
    static int weekday(LocalDate date) {
        return date.getDayOfWeek().getValue() - 1;
    }

    /**
     * Matches how AppUtils.showPage opens a tool: the key goes in the "activity" extra, and the
     * tool's fragment is read back from container_frame_layout.
     */
    static Fragment tool(String name) {
        NewFragActivity activity = Robolectric.buildActivity(NewFragActivity.class,
                new Intent().putExtra("activity", name)).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_frame_layout);
    }

    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home's json is filled asynchronously; returning only after it is set lets callers
        // read it straight away.
        waitUntil(() -> home.json != null);
        return home;
    }

    /** Starts the container screen the activity opened last. */
    static ContainerActivity next(Activity from) {
        // The tool host's location permission request comes first, without a component.
        Intent[] intent = new Intent[1];
        // A one-element array holds the intent because a lambda can only capture effectively final
        // locals. Intents without a component are skipped until the container one appears.
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null);
        assertEquals(ContainerActivity.class.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(ContainerActivity.class, intent[0]).setup().get();
    }

    /** What the text views under view show after a layout pass, one a line. */
    static String texts(View view) {
        // Running the main looper for 100 ms lets posted layout and adapter work finish before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder shown = new StringBuilder();
        collect(view, shown);
        return shown.toString();
    }

    /**
     * Depth-first, parent before children, so the lines follow the order of the view tree rather
     * than the position on screen.
     */
    static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    static void tap(RecyclerView list, int position) {
        // Laying the list out first makes sure the row is bound; otherwise
        // findViewHolderForAdapterPosition returns null and the click below would throw.
        texts(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks, in the date dialog the field opens, a day three days on (another weekday). */
    static LocalDate pickDate(View field) {
        LocalDate date = LocalDate.now().plusDays(3);
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so March (3) is passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field must show the pick in dd MMM yyyy form before the caller waits for the new
        // data.
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy").format(date), ((TextView) field).getText().toString());
        return date;
    }

    @Test
    public void panchangTabsShowTheirAnswersAndReloadForAPickedDate() {
        LanvomexFragment panchang = (LanvomexFragment) tool("lanvomex");
        TabLayout tabs = panchang.rootView.findViewById(R.id.tabs);
        assertEquals("पंचांग", tabs.getTabAt(0).getText());
        assertEquals("ग्रहों की स्थिति", tabs.getTabAt(1).getText());
        assertEquals("होरा", tabs.getTabAt(2).getText());
        // The panchang tab has seven rows and the planets tab ten entries; both must be loaded
        // before anything is read.
        waitUntil(() -> panchang.lanvomexTab.values.size() == 7 && panchang.planetTab.planets.size() == 10);
        String day = texts(panchang.lanvomexTab.getView());
        // The first row must name today's weekday, for example सोमवार on a Monday.
        assertTrue(day, day.startsWith("वार\n" + WEEKDAYS[weekday(LocalDate.now())] + "\nतिथि\n"));
        tabs.getTabAt(1).select();
        // Each planet line shows a word, a degree with two decimals, and भाव with a number; सूर्य
        // comes first and चन्द्र second.
        assertTrue(texts(panchang.planetTab.getView()).matches("(?s)सूर्य\n\\S+ \\d+\\.\\d\\d°, भाव \\d+\nचन्द्र\n.*"));

        LocalDate picked = pickDate(panchang.dateField);
        tabs.getTabAt(0).select();
        // After the pick the panchang rows are loaded again; the wait also needs the tab's view,
        // because texts reads it.
        waitUntil(() -> panchang.lanvomexTab.values.size() == 7 && panchang.lanvomexTab.getView() != null);
        assertTrue(texts(panchang.lanvomexTab.getView()).startsWith("वार\n" + WEEKDAYS[weekday(picked)] + "\n"));
        assertEquals("होरा", tabs.getTabAt(2).getText());
    }

    @Test
    public void horaTabListsTheDayAndNightHoras() {
        LanvomexFragment panchang = (LanvomexFragment) tool("lanvomex");
        ((TabLayout) panchang.rootView.findViewById(R.id.tabs)).getTabAt(2).select();
        // 24 rows, the day and night horas together.
        waitUntil(() -> panchang.horaTab.list.size() == 24);
        RecyclerView list = panchang.horaTab.getView().findViewById(R.id.recyclerView);
        assertEquals(24, list.getAdapter().getItemCount());
        String shown = texts(list);
        // The first hora belongs to the weekday's lord, for example चन्द्र on a Monday, with a
        // time range under it.
        assertTrue(shown, shown.matches("(?s)" + HORA_LORDS[weekday(LocalDate.now())] + "\n\\d\\d:\\d\\d - \\d\\d:\\d\\d\n.*"));
        // Once the list has loaded, the pull-to-refresh spinner must be off.
        assertFalse(panchang.horaTab.refreshLayout.isRefreshing());
    }

    @Test
    public void choghadiyaFillsDayAndNightListsForAPickedDate() {
        ChoghadiyaFragment choghadiya = (ChoghadiyaFragment) tool("choghadia");
        // There are eight periods each for day and night. The first wait makes sure the reload for
        // the picked date starts from a filled list.
        waitUntil(() -> choghadiya.dayList.size() == 8);
        LocalDate picked = pickDate(choghadiya.dateField);
        waitUntil(() -> choghadiya.dayList.size() == 8 && choghadiya.nightList.size() == 8);
        RecyclerView day = choghadiya.rootView.findViewById(R.id.recyclerView);
        RecyclerView night = choghadiya.rootView.findViewById(R.id.recyclerView2);
        // The first day choghadiya depends only on the weekday; for example, index 2, a Wednesday,
        // gives लाभ.
        assertTrue(texts(day).startsWith(FIRST_CHOGHADIYA[weekday(picked)] + "\n"));
        assertEquals(8, day.getAdapter().getItemCount());
        assertEquals(8, night.getAdapter().getItemCount());
        assertTrue(texts(night).matches("(?s)\\S+\n\\d\\d:\\d\\d - \\d\\d:\\d\\d\n.*"));
        assertFalse(choghadiya.refreshLayout.isRefreshing());
    }

    @Test
    public void childrenNamesOfALetterOpenFromEachTab() {
        TabsFragment children = (TabsFragment) tool("children");
        TabLayout tabs = children.rootView.findViewById(R.id.tabs);
        assertEquals("ल\u095cकों के नाम", tabs.getTabAt(0).getText());
        assertEquals("ल\u095cकियों के नाम", tabs.getTabAt(1).getText());
        assertNamesOfKa(children.maleFragment, tabs.getTabAt(0).getText(), "कमल", "कविता");
        tabs.getTabAt(1).select();
        assertNamesOfKa(children.femaleFragment, tabs.getTabAt(1).getText(), "कविता", "कमल");
    }

    static void assertNamesOfKa(AlphabetFragment letters, CharSequence title, String name, String otherGender) {
        // Position 6 is the letter whose names all begin with क, as the loop at the end checks.
        tap(letters.recyclerView, 6);
        ContainerActivity screen = next(letters.requireActivity());
        assertEquals(title, screen.getSupportActionBar().getTitle());
        // The new container shows only the tapped letter and the tab's gender, so a girl's name
        // must not appear among the boys' names, and the reverse.
        MantraFragment names = (MantraFragment) screen.currentFragment;
        waitUntil(() -> !names.items.isEmpty());
        String shown = texts(names.getView());
        assertTrue(shown, shown.contains(name + "\n"));
        assertFalse(shown.contains(otherGender));
        for (String line : shown.split("\n")) {
            assertTrue(line, line.startsWith("क"));
        }
    }

    @Test
    public void dreamsOfALetterWithoutDreamsGoBackAndALetterWithDreamsShowsThem() {
        AlphabetFragment letters = (AlphabetFragment) tool("swapnfal");
        // A recreated view lists each letter once.
        letters.getParentFragmentManager().beginTransaction().detach(letters).commitNow();
        letters.getParentFragmentManager().beginTransaction().attach(letters).commitNow();
        assertEquals(34, letters.recyclerView.getAdapter().getItemCount());
        // Position 2 is a letter with no dreams: the screen it opens finishes itself with a toast,
        // while the letters screen stays open.
        tap(letters.recyclerView, 2);
        ContainerActivity empty = next(letters.requireActivity());
        assertTrue(empty.isFinishing());
        assertFalse(letters.requireActivity().isFinishing());
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());

        tap(letters.recyclerView, 6);
        String shown = texts(next(letters.requireActivity()).currentFragment.getView());
        assertTrue(shown, shown.contains("कमल का फूल देखना\nलक्ष्मी की कृपा होगी।\n"));
        assertTrue(shown.contains("कबूतर देखना\n"));
        assertFalse(shown.contains("गाय देखना"));

        // An entry with an empty title is passed over.
        new DreamsLoadCallback(letters).onResult("[{\"title\":\"\"},{\"title\":\"कबूतर देखना\"}]", null);
        // The callback is fed a reply directly, with null as its second argument, and opens a
        // fresh screen whose list still shows the titled entry.
        assertTrue(texts(next(letters.requireActivity()).currentFragment.getView()).contains("कबूतर देखना\n"));
    }

    @Test
    public void rashifalOfASignShowsDailyMonthlyYearlyAndBanners() throws Exception {
        MainActivity home = home();
        tap((RecyclerView) home.bannerPager.getChildAt(0), 0);
        ContainerActivity signs = next(home);
        assertEquals("आज का राशिफल", signs.getSupportActionBar().getTitle());
        tap(((ZodiacFragment) signs.currentFragment).rootView.findViewById(R.id.recyclerView), 4);
        ContainerActivity screen = next(signs);
        assertEquals("राशिफल - सिंह", screen.getSupportActionBar().getTitle());
        RashifalFragment rashifal = (RashifalFragment) screen.currentFragment;
        // The home asked for the stored sign (Aries); the picked sign's own answer is shown.
        assertEquals("सिंह", home.json.getString("sun_sign"));
        JSONObject prediction = home.json.getJSONObject("prediction");
        String daily = texts(rashifal.getView());
        // The daily card must show the picked sign, today's date in dd, MMM yyyy form, and the
        // health text from the home's answer.
        assertTrue(daily, daily.contains("सिंह\n(" + DateTimeFormatter.ofPattern("dd, MMM yyyy").format(LocalDate.now())
                + ")\nHealth - स्वास्थ्य\n" + prediction.getString("health") + "\n"));

        NonSwipeableViewPager pager = rashifal.rootView.findViewById(R.id.pager);
        // The monthly button moves the pager to page 1 and the yearly button to page 2; a swipe
        // could not, because the pager ignores swipes.
        rashifal.rootView.findViewById(R.id.monthly).performClick();
        assertEquals(1, pager.getCurrentItem());
        RashifalMonthlyFragment monthly = (RashifalMonthlyFragment) rashifal.tabs.get(1).second;
        waitUntil(() -> monthly.rootView.findViewById(R.id.card).getVisibility() == View.VISIBLE);
        // The month name comes from the default locale's DateFormatSymbols, whose array is
        // zero-based, so month 1 reads index 0.
        String month = new DateFormatSymbols().getMonths()[LocalDate.now().getMonthValue() - 1];
        assertTrue(texts(monthly.rootView).startsWith("सिंह " + month + "\nसिंह राशि: "));

        rashifal.rootView.findViewById(R.id.yearly).performClick();
        assertEquals(2, pager.getCurrentItem());
        RashifalYearlyFragment yearly = (RashifalYearlyFragment) rashifal.tabs.get(2).second;
        waitUntil(() -> yearly.rootView != null && yearly.rootView.findViewById(R.id.card).getVisibility() == View.VISIBLE);
        assertTrue(texts(yearly.rootView).startsWith("सिंह " + LocalDate.now().getYear() + "\nसिंह राशि: "));

        // Nine pages, of which page 8 is the Luck banner, built from the same prediction as the
        // daily card.
        assertEquals(9, pager.getAdapter().getCount());
        pager.setCurrentItem(8);
        BannerFragment luck = (BannerFragment) rashifal.tabs.get(8).second;
        assertEquals("Luck\n" + prediction.getString("luck") + "\n", texts(luck.bannerView));
        // Tapping the banner opens another container that shows a RashifalFragment.
        luck.bannerView.performClick();
        assertTrue(next(screen).currentFragment instanceof RashifalFragment);
    }

    @Test
    public void tappingTheDailyCardsBringsBackThePreviousCard() {
        // home() waits for the home's answer before the rashifal tool is opened.
        home();
        ZodiacFragment signs = (ZodiacFragment) tool("rashifal");
        tap(signs.rootView.findViewById(R.id.recyclerView), 0);
        CardStackView cards = next(signs.requireActivity()).currentFragment.getView().findViewById(R.id.cardStackView);
        // The stack starts at card 2; a click must bring back card 1 and show a Clicked toast.
        cards.getLayoutManager().scrollToPosition(2);
        texts(cards);
        cards.performClick();
        texts(cards);
        assertEquals("Clicked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((CardStackLayoutManager) cards.getLayoutManager()).getTopPosition());
        // The last child is the one drawn on top, so it holds the top card, here the Emotions
        // card.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        assertEquals("Emotions - भावनाएँ", ((TextView) top.findViewById(R.id.title)).getText().toString());
    }
}
