package com.minedor.iwebnapp.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.AppExitHelper;
import com.minedor.iwebnapp.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.lanvomex.ui.WebFragment;
import app.model.Kundli;
import com.helper.activity.ActivityHelper;
import com.google.android.gms.ads.AdRequest;
import common.util.AppUtils;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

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
        if(pendingObject instanceof Kundli){

            Kundli pendingMatch = (Kundli)pendingObject;

        }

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
        this.getWindow().getDecorView().findViewById(android.R.id.content);

        int wd = 1;
        boolean v = false;

        new LinearLayoutManager(this, wd, v);

        try {
            // Any exception thrown here is swallowed.
            ActivityHelper.init(this);
        }catch (Exception e){
        }

        AlertDialog.Builder builder1;

        builder1 = new AlertDialog.Builder(this);

       ProgressDialog m;
       m = new ProgressDialog(this);
        m.setCancelable(false);
       m.setMessage("Loading...");

        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        Excluder y; y = Excluder.DEFAULT;
        LongSerializationPolicy z;
        z= LongSerializationPolicy.DEFAULT;
        com.google.gson.FieldNamingPolicy c; c = com.google.gson.FieldNamingPolicy.IDENTITY;
        HashMap a; a = new HashMap<>();

        List b = new ArrayList<>();

        List facto = new ArrayList<>();

        ArrayList factories;

        factories = new ArrayList<>(b.size() + facto.size() + 3);
        factories.addAll(b);
        Collections.reverse(factories);

        ArrayList hic;
        hic  = new ArrayList<>(facto);
        Collections.reverse(hic);
        factories.addAll(hic);

        new GsonBuilder().serializeNulls().setPrettyPrinting().create();

        finish();
        // Must follow finish() directly so the slide animations apply to this exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        View view;
        view = findViewById(R.id.adView);
        AdView mAdView = (AdView) view;


        AdRequest.Builder builder;
        builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);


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
            Kundli m = (Kundli) pendingObject;
            // The Kundli's name becomes the toolbar title.
            pendingTitle = m.name;
            AppUtils.showPage((Kundli) pendingObject, this);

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
        androidx.fragment.app.FragmentTransaction FragmentTransaction  = fragmentManager.beginTransaction();
        FragmentTransaction.replace(R.id.content, frag, "fragment");
        FragmentTransaction.commit();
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
