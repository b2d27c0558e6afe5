/*
 * Builds the home screen and holds shared state that other screens reach through static fields.
 * onCreate fills the auto-sliding banner pager and the section list from the static SECTIONS and
 * CARDS tables. It warns when offline and requests the daily prediction for the saved zodiac sign.
 * It also fetches the Firebase instance id and loads a native ad and an interstitial. Finally it
 * either asks for coarse location or reads the last known location into latitude and longitude.
 * Listener classes in app.ui.home receive this activity and call back into its public fields and
 * methods, such as showNativeAd and requestPrediction.
 */
package com.minedor.iwebnapp.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.minedor.iwebnapp.R;

import org.json.JSONObject;

import app.model.Kundli;
import app.ui.home.AdLoadedCallback;
import app.ui.home.AdRefreshListener;
import app.ui.home.ApiResponseCallback;
import app.ui.home.AutoSlideRunnable;
import app.ui.home.DismissDialogListener;
import app.ui.home.FcmTokenListener;
import app.ui.home.HomeItemBinder;
import app.ui.home.HomeSectionBinder;
import app.ui.home.LocationPermissionListener;
import app.ui.home.NoOpDialogListener;
import app.ui.home.PageChangeListener;
import app.view.pager.CardListAdapter;
import app.view.pager.DotIndicator;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: banner pager, the catalogue sections, and the daily prediction that the rashifal
 * screens read from {@link #json}.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Points at the most recently created home screen, and onCreate sets it.
     */
    public static MainActivity instance;
    /**
     * These default coordinates hold until a last known location arrives, at which point onSuccess
     * overwrites both.
     */
    public static double latitude = 23.2756;
    public static double longitude = 75.5277;

    /**
     * Section titles, in screen order. List sections show the cards whose place is the title;
     * the others are banners (see HomeSectionBinder).
     */
    public static final ArrayList<String> SECTIONS = new ArrayList<>(Arrays.asList(
            "वैदिक ज्योतिष", "खरीददारी", "दैनिक जानकारी", "पंचांग कैलेंडर", "पौराणिक जानकारियाँ",
            "पढ़ें - सुने", "भक्ति संगीत", "विविध जानकारी", "ज्योतिषीय परामर्श", "अन्य"));

    /**
     * Home cards: place is the section title, index the card image. A url without "://" names the
     * NewFragActivity screen the card opens; any other url is a web page.
     */
    public static final ArrayList<Kundli> CARDS = new ArrayList<>(Arrays.asList(
            new Kundli(1, "जन्म पत्रिका", R.drawable.tool_janmpatrika, "वैदिक ज्योतिष", "janmpatrika"),
            new Kundli(2, "कुंडली मिलान", R.drawable.tool_match, "वैदिक ज्योतिष", "match"),
            new Kundli(3, "राशिफल", R.drawable.tool_rashifal, "वैदिक ज्योतिष", "rashifal"),
            new Kundli(5, "स्वप्न - फल", R.drawable.tool_swapnfal, "वैदिक ज्योतिष", "swapnfal"),
            new Kundli(6, "बच्चों के नाम", R.drawable.tool_children, "वैदिक ज्योतिष", "children"),
            new Kundli(7, "पंचांग", R.drawable.tool_panchang, "पंचांग कैलेंडर", "lanvomex"),
            new Kundli(8, "चौघड़िया", R.drawable.tool_choghadia, "पंचांग कैलेंडर", "choghadia"),
            new Kundli(4, "आज का व्रत", R.drawable.aajkavrat, "दैनिक जानकारी",
                    "https://www.calendar-app.example/iihpc/aaj-ka-vrat.html"),
            new Kundli(4, "कल का व्रत", R.drawable.kalkavrat, "दैनिक जानकारी",
                    "https://calendar-app.example/iihpc/kal-ka-vrat.html"),
            new Kundli(112, "जीवन मंत्र", R.drawable.jeevanmantra, "दैनिक जानकारी",
                    "https://www.calendar-app.example/iihpc/jeevan-darshan/jeevan-darshan.html"),
            new Kundli(121, "सुविचार", R.drawable.suvichar, "दैनिक जानकारी",
                    "https://www.calendar-app.example/iihpc/suvichar.html"),
            new Kundli(455, "पौराणिक जानकारियाँ", R.drawable.icon10, "पढ़ें - सुने",
                    "https://www.astro-content.example/iihpc/pauranik-katha/pauranik-katha.html"),
            new Kundli(455, "भक्ति संगीत", R.drawable.icon10, "पढ़ें - सुने",
                    "https://www.horoscope-site.example/portal/bhakti-sangeet/intro.html"),
            new Kundli(455, "Live दर्शन", R.drawable.icon10, "पढ़ें - सुने",
                    "http://lanvomex-site.example/portal/livedarshan/livedarshan.html"),
            new Kundli(455, "ज्योतिषीय परामर्श", R.drawable.icon10, "विविध जानकारी",
                    "https://www.calendar-app.example/iihpc/premium-kundli/1jyotish-paramarsh.html"),
            new Kundli(445, "खरीददारी", R.drawable.icon10, "विविध जानकारी",
                    "https://www.lanvomex-site.example/portal/premium-kundli/shopping-cart.html")));

    /**
     * Holds the latest daily prediction set through ApiResponseCallback, and is null before any
     * answer arrives.
     */
    public JSONObject json;
    public String message;
    public AdLoader adLoader;
    public InterstitialAd interstitialAd;
    public RecyclerView.Adapter bannerAdapter;
    /**
     * Backs the banner pager. It is filled from getBannerImageIds(false), so it starts with five
     * tiles and no ad slot.
     */
    public ArrayList<Integer> bannerImages = new ArrayList<>();
    public ViewPager2 bannerPager;
    public CardListAdapter.CardViewHolder nativeAdViewHolder;
    public UnifiedNativeAd nativeAd;
    /**
     * Created on the main thread during construction, so its posts run on the main looper. It
     * drives autoSlide, and onDestroy removes its pending posts.
     */
    public final Handler handler = new Handler();
    public AutoSlideRunnable autoSlide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Images must be in place before the adapter and the indicators are built, because
        // setupIndicators reads bannerImages.size() for the dot count.
        bannerImages.addAll(getBannerImageIds(false));
        bannerPager = findViewById(R.id.bannerPager);
        bannerAdapter = new CardListAdapter(bannerImages, R.layout.banner_page, this, new HomeItemBinder(this));
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.registerOnPageChangeCallback(new PageChangeListener(this));
        setupIndicators();
        autoSlide = new AutoSlideRunnable(this, handler);
        // The first automatic slide comes 10 seconds after creation. onDestroy removes the pending
        // callback so it cannot run after the screen is gone.
        handler.postDelayed(autoSlide, 10000L);

        RecyclerView sections = findViewById(R.id.sections);
        sections.setLayoutManager(new LinearLayoutManager(this));
        sections.setAdapter(new CardListAdapter(SECTIONS, R.layout.home_section, this, new HomeSectionBinder(this, SECTIONS)));

        // The offline dialog only informs the user. Startup carries on, and the requests below are
        // still sent.
        if (!AppUtils.isNetworkConnected(this)) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.error_icon)
                    .setTitle("Not Connected to Internet")
                    .setMessage("Please check your device's connection")
                    .setPositiveButton("OK", new NoOpDialogListener(this))
                    .show();
        }

        // The sign is the value AppUtils saved under "zodiac". Passing null as next means nothing
        // is chained after the answer.
        requestPrediction(AppUtils.getSavedString("zodiac", this), null);

        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));

        // The native loader hands each ad to AdRefreshListener and load events to
        // AdLoadedCallback. The interstitial is loaded now so that showAdThenStart can show it
        // later without waiting.
        adLoader = new AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110")
                .forUnifiedNativeAd(new AdRefreshListener(this))
                .withAdListener(new AdLoadedCallback(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // There are three paths. If permission is missing and a rationale is due (API 23+), an
        // explanation dialog appears whose OK goes to LocationPermissionListener. If permission is
        // missing otherwise, the system is asked directly with request code 1. If permission is
        // granted, the last known location is read.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Required Location Permission")
                        .setMessage("You have to give this permission to access this feature")
                        .setPositiveButton("OK", new LocationPermissionListener(this))
                        .setNegativeButton("Cancel", DismissDialogListener.INSTANCE)
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        } else {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // getLastLocation yields null when no fix is cached, and in that case
                            // the default coordinates stay.
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pending slide and releases the held native ad before the activity is torn
        // down.
        handler.removeCallbacks(autoSlide);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner tiles HomeMenuClickListener knows; with adSlot, a 0 entry for the native ad page.
     */
    public ArrayList<Integer> getBannerImageIds(boolean adSlot) {
        // The order here is the banner page order. Example: with adSlot true the list has six
        // entries, and the last one is 0.
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(R.drawable.aajkarashifal, R.drawable.aajkavrat,
                R.drawable.jeevanmantra, R.drawable.kalkavrat, R.drawable.suvichar));
        if (adSlot) {
            ids.add(0);
        }
        return ids;
    }

    public void setupIndicators() {
        // The dot count is read once here, so it reflects bannerImages.size() at the moment of
        // this call.
        new DotIndicator(bannerImages.size(), findViewById(R.id.dots), this, bannerPager);
    }

    /**
     * Keeps the ad for the ad page; with no ad (null) the page stays empty.
     */
    public void showNativeAd(UnifiedNativeAd ad) {
        // The previous ad is destroyed only when a different one replaces it, so passing the same
        // ad twice keeps it alive. Passing null releases the old ad and leaves none held.
        if (nativeAd != null && nativeAd != ad) {
            nativeAd.destroy();
        }
        nativeAd = ad;
    }

    public int dpToPx(int dp) {
        // Multiplies dp by the screen density and rounds the result. Example: 16 dp at density
        // 2.75 gives 44 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Asks for the sign's daily prediction; the answer lands in {@link #json}, then next runs
     * (after the answer or its failure; null: nothing more).
     */
    public void requestPrediction(String sign, Runnable next) {
        // The sign is appended to the path as given, and timezone 5.5 is sent as a form field.
        // ApiResponseCallback receives both this activity and next.
        AndroidNetworking.post("https://json.astrologyapi.com/v1/sun_sign_prediction/daily/" + sign)
                .addBodyParameter("timezone", "5.5")
                .build()
                .getAsJSONObject(new ApiResponseCallback(this, next));
    }

    public ArrayList<Kundli> getBannersByTitle(String title) {
        ArrayList<Kundli> cards = new ArrayList<>();
        for (Kundli k : CARDS) {
            // The match on place ignores case, and a title with no cards gives an empty list.
            // Example: "दैनिक जानकारी" returns the four daily cards in CARDS order.
            if (k.place.equalsIgnoreCase(title)) {
                cards.add(k);
            }
        }
        return cards;
    }

    /**
     * Shows the interstitial when one is loaded and starts the screen when it closes; otherwise
     * starts the screen at once.
     */
    public void showAdThenStart(final Intent intent) {
        if (interstitialAd.isLoaded()) {
            // The listener is replaced on every call, so only the latest intent starts when the ad
            // closes.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(intent);
                }
            });
            interstitialAd.show();
        } else {
            startActivity(intent);
        }
    }
}
