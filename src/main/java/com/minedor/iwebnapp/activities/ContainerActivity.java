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

import d.b.c.h_2;
import d.l.b.r;

import app.lanvomex.ui.WebFragment;
import app.model.Kundli;
import f.d.a.c_2;
import f.e.b.b.a.e_2;
import f.e.b.b.a.i_2;
import f.e.e.c0.o;
import f.e.e.j_2;
import f.e.e.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Shows whatever was staged in the static pending fields before launch: either a fragment or a
 * Kundli.
 */
public class ContainerActivity extends h_2  {
    /**
     * Staged through setPendingFragment or setPendingObject, and each setter clears the other's
     * field. onDestroy clears pendingFragment and pendingFlag but not pendingObject or
     * pendingTitle, so those carry over to the next launch.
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

        // Back first walks the WebView history. With no history left, finish() is called on j()'s
        // result, and the return skips all exit steps below.
        if(currentFragment instanceof WebFragment){
            WebFragment webFragment = ((WebFragment)currentFragment);

            if (webFragment.webView.canGoBack()) {
                webFragment.webView.goBack();

            }else {

                webFragment.j().finish();
            }
            return;
        }

        AppExitHelper.b();
        this.getWindow().getDecorView().findViewById(android.R.id.content);

        int wd = 1;
        boolean v = false;

        new LinearLayoutManager(wd, v);

        try {
            // Any exception thrown here is swallowed.
            c_2.c(this);
        }catch (Exception e){
        }

        AlertDialog.Builder builder1;

        builder1 = new AlertDialog.Builder(this);

       ProgressDialog m;
       m = new ProgressDialog(this);
        m.setCancelable(false);
       m.setMessage("Loading...");

        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        o y; y = o.d;
        x z;
        z= x.DEFAULT;
        f.e.e.c_2 c; c = f.e.e.c_2.IDENTITY;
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

        new j_2(y, c, a, true, false, false, true, true, false, false, z, factories);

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
        i_2 mAdView = (AdView) view;


        e_2.a builder;
        builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        mAdView.a(adRequest);


        // Failures here are only logged so that onCreate continues.
        if (pendingFlag) {
            try{
                r().f();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A staged fragment wins over pendingObject. The return also skips the r().p(0.0F) call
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
            f.e.b.c.a.Y((Kundli) pendingObject, this);

        } else {

            // Any pendingObject that is not a Kundli must be a Fragment, or this throws
            // ClassCastException.
            showFragment((Fragment) pendingObject);
            setupToolbar(pendingTitle);
            if(pendingFlag){
                // Unlike the call above, this one is not guarded, so an exception here ends
                // onCreate.
                r().f();
            }
            //initialize content frame to pending frag
        }

        setupToolbar(pendingTitle);

        try {
                r().p(0.0F);
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public final void showFragment(Fragment frag) {
        // Recorded so that onBackPressed can tell when a WebFragment is showing.
        currentFragment=frag;
        r fragmentManager = m();
        d.l.b.a FragmentTransaction  = new d.l.b.a(fragmentManager);
        FragmentTransaction.f(R.id.content, frag, "fragment", 1);
        FragmentTransaction.d();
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
        pendingFragment = null;
        pendingFlag = false;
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
        v(toolbar);
        r().r(title);
        r().n(true);
    }
}
