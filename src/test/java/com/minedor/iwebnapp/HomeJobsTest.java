/*
 * Robolectric tests of the home screen and the screens it leads to, run against the local server
 * that ServerTestCase starts. The private helpers build MainActivity and idle the main looper, and
 * lay a RecyclerView out on a 1080 by 1920 box to get a bound row. They also turn the start
 * request an activity made into a freshly built ContainerActivity. The tests click tiles, cards
 * and buttons and check the fragment, action-bar title or loaded URL that results. Others cover
 * the splash delay, back handling, location and token results, the prediction request and the ad
 * fallback. Tests that change the iwebnapp.server property or the Firebase token restore them in
 * finally blocks, so later tests see the normal setup.
 */
package com.minedor.iwebnapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;
import com.minedor.iwebnapp.activities.SplashActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;
import com.minedor.iwebnapp.fragments.LanvomexFragment;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.lanvomex.ui.AlphabetFragment;
import app.lanvomex.ui.ChoghadiyaFragment;
import app.lanvomex.ui.TabsFragment;
import app.lanvomex.ui.WebFragment;
import app.lanvomex.ui.ZodiacFragment;
import app.ui.listeners.LocationResultHandler;
import testsupport.ServerTestCase;

public class HomeJobsTest extends ServerTestCase {

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so that work the activity posted during setup has run before a
        // test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Lays the list out so that the item at pos is bound, and returns its view. */
    private static View item(RecyclerView list, int pos) {
        // Scrolling first brings pos into the window that the exact 1080 by 1920 layout then
        // binds. findViewHolderForAdapterPosition gives null for a row that was not laid out,
        // which would end in a NullPointerException.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View section(MainActivity home, String title) {
        // Rows are indexed by their title's place in MainActivity.SECTIONS; a title missing from
        // it gives index -1, for which no row is found.
        return item(home.findViewById(R.id.sections), MainActivity.SECTIONS.indexOf(title));
    }

    /** Starts the ContainerActivity that from asked for. */
    private static ActivityController<ContainerActivity> startContainer(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume. The controller itself is
        // returned so a test can recreate the activity later.
        return Robolectric.buildActivity(ContainerActivity.class, next).setup();
    }

    private static ContainerActivity container(Activity from) {
        return startContainer(from).get();
    }

    private static String title(AppCompatActivity a) {
        return a.getSupportActionBar().getTitle().toString();
    }

    private static WebFragment webPage(ContainerActivity c, String url) {
        WebFragment page = (WebFragment) c.getSupportFragmentManager().findFragmentById(R.id.content);
        // Compares against the shadow WebView's last loaded URL, so the check fails if the page
        // fragment loaded any other address.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        return page;
    }

    @Test
    public void splashReachesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances main-looper time by five seconds so anything the splash posted with a delay of
        // up to that long runs. The test then expects MainActivity to have been started and the
        // splash to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsSectionsAndBannerPager() {
        MainActivity home = home();
        View vedic = section(home, "वैदिक ज्योतिष");
        assertEquals("वैदिक ज्योतिष", ((TextView) vedic.findViewById(R.id.title)).getText().toString());
        View card = item(vedic.findViewById(R.id.recyclerView), 0);
        assertEquals("जन्म पत्रिका", ((TextView) card.findViewById(R.id.title)).getText().toString());
        View shopping = section(home, "खरीददारी");
        assertNotNull(shopping.findViewById(R.id.b2));

        // The pager's first child is its internal RecyclerView, which item can lay out to reach a
        // single page.
        RecyclerView pages = (RecyclerView) home.bannerPager.getChildAt(0);
        ImageView first = item(pages, 0).findViewById(R.id.img);
        // The drawable shadow records the resource that built the image, so this pins the first
        // page to the aajkarashifal drawable.
        assertEquals(R.drawable.aajkarashifal, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(home.bannerImages.size(), home.bannerPager.getAdapter().getItemCount());
        assertEquals(home.bannerImages.size(), ((LinearLayout) home.findViewById(R.id.dots)).getChildCount());

        // A row bound again shows only its new section: one banner and no grid.
        RecyclerView sections = home.findViewById(R.id.sections);
        RecyclerView.ViewHolder row = sections.getChildViewHolder(vedic);
        // Bound twice in a row, so a bind that left the previous bind's views in place would show
        // two banner children here.
        sections.getAdapter().onBindViewHolder(row, MainActivity.SECTIONS.indexOf("खरीददारी"));
        sections.getAdapter().onBindViewHolder(row, MainActivity.SECTIONS.indexOf("खरीददारी"));
        assertEquals(1, ((LinearLayout) vedic.findViewById(R.id.banner)).getChildCount());
        assertEquals(View.GONE, vedic.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void bannerTileOpensZodiac() {
        MainActivity home = home();
        item((RecyclerView) home.bannerPager.getChildAt(0), 0).performClick();
        ActivityController<ContainerActivity> controller = startContainer(home);
        ContainerActivity c = controller.get();
        assertTrue(c.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ZodiacFragment);
        assertEquals("आज का राशिफल", title(c));

        // Rotated, the system recreates the container, which shows the staged fragment once.
        c = controller.recreate().get();
        assertEquals(1, c.getSupportFragmentManager().getFragments().size());
        assertTrue(c.currentFragment instanceof ZodiacFragment);
        assertEquals("आज का राशिफल", title(c));

        // The banner page at index 3 opens a web page in a new container rather than a fragment
        // screen.
        item((RecyclerView) home.bannerPager.getChildAt(0), 3).performClick();
        webPage(container(home), "https://calendar-app.example/iihpc/kal-ka-vrat.html");
    }

    @Test
    public void pageCardOpensWebPage() {
        MainActivity home = home();
        item(section(home, "दैनिक जानकारी").findViewById(R.id.recyclerView), 0).performClick();
        ContainerActivity c = container(home);
        webPage(c, "https://www.calendar-app.example/iihpc/aaj-ka-vrat.html");
        assertEquals("आज का व्रत", title(c));
    }

    @Test
    public void toolCardOpensTool() {
        MainActivity home = home();
        item(section(home, "वैदिक ज्योतिष").findViewById(R.id.recyclerView), 1).performClick();
        ContainerActivity c = container(home);
        // A tool card does not stay in the container: the container starts NewFragActivity with
        // the tool's "match" extra and finishes itself.
        Intent tool = shadowOf(c).getNextStartedActivity();
        assertEquals(NewFragActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("match", tool.getStringExtra("activity"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void bannerButtonOpensPage() {
        MainActivity home = home();
        section(home, "पौराणिक जानकारियाँ").findViewById(R.id.b2).performClick();
        ContainerActivity c = container(home);
        webPage(c, "https://www.astro-content.example/iihpc/pauranik-katha/pauranik-katha.html");
        assertEquals("पौराणिक जानकारियाँ", title(c));
    }

    @Test
    public void containerGoesBackThroughWebHistory() {
        MainActivity home = home();
        item(section(home, "दैनिक जानकारी").findViewById(R.id.recyclerView), 1).performClick();
        ContainerActivity c = container(home);
        WebView web = webPage(c, "https://calendar-app.example/iihpc/kal-ka-vrat.html").webView;
        // Pushes the current page and one page after it into the shadow's history, so the WebView
        // can go back exactly once.
        shadowOf(web).pushEntryToHistory(web.getUrl());
        shadowOf(web).pushEntryToHistory("http://calendar-app.example/iihpc/next.html");
        // The first back press is spent on WebView history, counted once by the shadow, and keeps
        // the container open; the second finishes it.
        c.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(c.isFinishing());
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void toolHostOpensEachToolAndLeavesOnBack() {
        // The three arrays run in parallel: index i pairs the extra passed to NewFragActivity with
        // the title it must show and the fragment class it must hold.
        String[] extras = {"janmpatrika", "match", "choghadia", "lanvomex", "swapnfal", "children", "rashifal"};
        String[] titles = {"जन्म पत्रिका", "कुंडली मिलान", "\u091a\u094c\u0918\u0921\u093f\u092f\u093e", "पंचांग", "स्वप्न - फल", "बच्चों के नाम", "राशिफल"};
        Class<?>[] types = {JanmPatrikaFragment.class, KundliMilanFragment.class, ChoghadiyaFragment.class,
                LanvomexFragment.class, AlphabetFragment.class, TabsFragment.class, ZodiacFragment.class};
        for (int i = 0; i < extras.length; i++) {
            NewFragActivity host = Robolectric.buildActivity(NewFragActivity.class,
                    new Intent().putExtra("activity", extras[i])).setup().get();
            Fragment tool = host.getSupportFragmentManager().findFragmentById(R.id.container_frame_layout);
            // The extra serves as the failure message, so a failing case names the tool that
            // broke.
            assertSame(extras[i], types[i], tool.getClass());
            assertEquals(titles[i], title(host));
            // A back press on each tool host must finish the host straight away.
            host.onBackPressed();
            assertTrue(extras[i], host.isFinishing());
        }
    }

    @Test
    public void locationResultFillsCoordinates() {
        NewFragActivity host = Robolectric.buildActivity(NewFragActivity.class,
                new Intent().putExtra("activity", "lanvomex")).setup().get();
        Location location = new Location("gps");
        location.setLatitude(26.85);
        location.setLongitude(80.95);
        // A task already completed with the location goes straight to onComplete, so no location
        // service is involved.
        new LocationResultHandler(host).onComplete(Tasks.forResult(location));
        // The result must reach eight static fields: latitude and longitude on NewFragActivity and
        // on each of the three fragments.
        double[] got = {NewFragActivity.latitude, NewFragActivity.longitude, JanmPatrikaFragment.latitude,
                JanmPatrikaFragment.longitude, ChoghadiyaFragment.latitude, ChoghadiyaFragment.longitude,
                LanvomexFragment.latitude, LanvomexFragment.longitude};
        for (int i = 0; i < got.length; i++) {
            // Even indexes hold latitudes (26.85) and odd ones longitudes (80.95), compared within
            // 1e-9.
            assertEquals(i % 2 == 0 ? 26.85 : 80.95, got[i], 1e-9);
        }
    }

    @Test
    public void dailyPredictionReachesHome() throws Exception {
        MainActivity home = home();
        // json is set when the prediction request answers; waitUntil pumps the main looper, where
        // that answer is delivered.
        waitUntil(() -> home.json != null);
        assertTrue(home.json.getJSONObject("prediction").length() > 0);
        assertEquals(View.GONE, home.findViewById(R.id.progress_circular).getVisibility());

        int closed;
        // Opening and closing a socket on a free port leaves that port very likely without a
        // listener. Pointing the server setting at it then makes the home screen's request fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("iwebnapp.server", "http://127.0.0.1:" + closed);
        try {
            MainActivity offline = home();
            // The failure is expected to show a toast, leave json null and keep the progress
            // spinner visible.
            waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertNull(offline.json);
            assertEquals(View.VISIBLE, offline.findViewById(R.id.progress_circular).getVisibility());
        } finally {
            // Points the setting back at the running server so that later tests in this class
            // reach it again.
            System.setProperty("iwebnapp.server", "http://127.0.0.1:" + server.port());
        }
    }

    @Test
    public void fcmTokenReachesHome() {
        assertNull(home().message);
        // With a token set, a newly built home screen holds it in message; without one, message
        // stays null. The token is cleared in finally so that other tests start without one.
        FirebaseInstanceId.setToken("token-1");
        try {
            assertEquals("token-1", home().message);
        } finally {
            FirebaseInstanceId.setToken(null);
        }
    }

    @Test
    public void failedAdLoadRebuildsBanners() {
        MainActivity home = home();
        // The test expects setup to end with the loader idle and nativeAd null. In that state the
        // banners equal getBannerImageIds(true), and the adapter and dots match their count.
        assertFalse(home.adLoader.isLoading());
        assertEquals(home.getBannerImageIds(true), home.bannerImages);
        // The last banner id is 0, and that page's view is the one held by nativeAdViewHolder.
        assertEquals(0, (int) home.bannerImages.get(home.bannerImages.size() - 1));
        assertEquals(home.bannerImages.size(), home.bannerAdapter.getItemCount());
        assertEquals(home.bannerImages.size(), ((LinearLayout) home.findViewById(R.id.dots)).getChildCount());
        View adPage = item((RecyclerView) home.bannerPager.getChildAt(0), home.bannerImages.size() - 1);
        assertSame(adPage, home.nativeAdViewHolder.itemView);
        ImageView lastDot = (ImageView) ((LinearLayout) home.findViewById(R.id.dots)).getChildAt(home.bannerImages.size() - 1);
        assertEquals(R.drawable.dot_filled, shadowOf(lastDot.getDrawable()).getCreatedFromResId());
        assertNull(home.nativeAd);
    }

    @Test
    public void firstAndSecondFragmentsNavigate() {
        MainActivity home = home();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the first fragment. Its button moves to
        // SecondFragment once the looper has run the navigation.
        host.getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.button_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment second = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(second instanceof SecondFragment);
        assertEquals(R.id.SecondFragment, host.getNavController().getCurrentDestination().getId());
        // The second fragment's button brings the current destination back to FirstFragment.
        second.getView().findViewById(R.id.button_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FirstFragment);
        assertEquals(R.id.FirstFragment, host.getNavController().getCurrentDestination().getId());
    }
}
