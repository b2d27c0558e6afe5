package com.minedor.iwebnapp.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.AppExitHelper;
import com.minedor.iwebnapp.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lanvomex.ui.WebFragment;
import app.model.Kundli;
import com.helper.activity.ActivityHelper;
import com.google.android.gms.ads.AdRequest;
import common.util.AppUtils;

/**
 * Shows whatever was staged in the static pending fields before launch: either a fragment or a
 * Kundli.
 */
public class ContainerActivity extends AppCompatActivity  {
    /**
     * Staged through setPendingFragment or setPendingObject, and each setter clears the other's
     * field. onDestroy clears pendingFragment and pendingFlag, unless the activity is recreated for
     * a configuration change, but not pendingObject or pendingTitle, so those carry over to the
     * next launch.
     */
    public static Fragment pendingFragment;
    public static Object pendingObject;
    public static boolean pendingFlag;
    public static String pendingTitle = "";
    public Fragment currentFragment;

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. With no history left, finish() is called on getActivity()'s
        // result, and the return skips all exit steps below.
        if(currentFragment instanceof WebFragment){
            WebFragment webFragment = ((WebFragment)currentFragment);

            if (webFragment.webView.canGoBack()) {
                webFragment.webView.goBack();

            }else {

                webFragment.getActivity().finish();
            }
            return;
        }

        AppExitHelper.finishForeground();

        try {
            // Any exception thrown here is swallowed.
            ActivityHelper.init(this);
        }catch (Exception e){
        }

        finish();
        // Must follow finish() directly so the slide animations apply to this exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        AdView mAdView = findViewById(R.id.adView);


        mAdView.loadAd(new AdRequest.Builder().build());


        // Failures here are only logged so that onCreate continues.
        if (pendingFlag) {
            try{
                getSupportActionBar().hide();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A staged fragment wins over pendingObject. The return also skips the setElevation call
        // below.
        if (pendingFragment != null) {//means pendingFragment is set
            showFragment(pendingFragment);
            setupToolbar(pendingTitle + "");
            return;
        }
        //else
        if (pendingObject instanceof Kundli) {
            Kundli kundli = (Kundli) pendingObject;
            // The Kundli's name becomes the toolbar title.
            pendingTitle = kundli.name;
            AppUtils.showPage(kundli, this);

        } else {

            // Any pendingObject that is not a Kundli must be a Fragment, or this throws
            // ClassCastException.
            showFragment((Fragment) pendingObject);
            setupToolbar(pendingTitle);
            if(pendingFlag){
                // Unlike the call above, this one is not guarded, so an exception here ends
                // onCreate.
                getSupportActionBar().hide();
            }
            //initialize content frame to pending frag
        }

        setupToolbar(pendingTitle);

        try {
                getSupportActionBar().setElevation(0.0F);
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public final void showFragment(Fragment frag) {
        // Recorded so that onBackPressed can tell when a WebFragment is showing.
        currentFragment=frag;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, frag, "fragment");
        transaction.commit();
    }



    public static void setPendingFragment(Fragment frag, String title) {
        pendingFragment = frag;
        pendingTitle = title;
        pendingFlag = false;
        pendingObject = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            pendingFragment = null;
            pendingFlag = false;
        }
    }

    public static void setPendingObject(Object obj){
        pendingObject = obj;
        pendingFragment=null;
        pendingFlag = false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is routed to the same back handling. Every item is reported as handled, including
        // ones that are not home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return true;
    }

    public void setupToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.MyToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
