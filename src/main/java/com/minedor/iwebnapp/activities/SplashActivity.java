package com.minedor.iwebnapp.activities;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.location.LocationRequest;
import com.minedor.iwebnapp.R;

import d.b.c.h_2;

import f.e.b.b.e.l.d_2;
import f.e.b.b.i.c_2;
import f.e.b.b.i.g_2;
import f.e.b.b.m.d0;
import f.e.b.b.m.i_2;
import f.e.b.b.m.k_2;
import app.ui.home.OpenHomeRunnable;
import app.ui.ObjectCache;

import java.util.ArrayList;

public class SplashActivity extends h_2 {
    public static final int SPLASH_DELAY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ArrayList<Object> items = ObjectCache.items;
        SharedPreferences m = PreferenceManager.getDefaultSharedPreferences(this);
        // The key defaults to true when it is absent and is written false right away, so only the
        // first launch reads true.
        boolean first = m.getBoolean("first", true);

        if (first) {
            m.edit().putBoolean("first", false).apply();

        }

        // This condition holds on every launch, so the animation always runs.
        if(first || !first) {

            View sun, om, title, mantra;
            sun = findViewById(R.id.sun);
            om = findViewById(R.id.om);
            title =  findViewById(R.id.title);
            mantra = findViewById(R.id.gaytri_mantra);

            Animation risingAnimation, fadeInAnim;

            risingAnimation = AnimationUtils.loadAnimation(this, R.anim.rise_up);

            Animation fadeOutAnim;
            fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            // Sequence: the sun rises, then om, title and mantra become visible and fade in. The
            // end of the fade-in opens the home screen.
            sun.startAnimation(risingAnimation);

            risingAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    om.setVisibility(View.VISIBLE);
                    mantra.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);

                    // The same Animation instance drives all three views, and its listener below
                    // is what starts the home screen.
                    om.startAnimation(fadeInAnim);
                    title.startAnimation(fadeInAnim);
                    mantra.startAnimation(fadeInAnim);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // With a delay of 0 the runnable still goes through the main thread's message
                    // queue rather than running inline.
                    new Handler().postDelayed(new OpenHomeRunnable(SplashActivity.this), SPLASH_DELAY);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        d_2.a builder;
        builder = new d_2.a(this);
        builder.a(f.e.b.b.i.b.c);
        d_2 build;
        build = builder.b();
        build.d();
        LocationRequest mLocationRequest;

        mLocationRequest = new LocationRequest();

        mLocationRequest.A(100);
        mLocationRequest.z(3000L);

        mLocationRequest.y(1500L);

        ArrayList<LocationRequest> i;
        i = new ArrayList<>();
        i.add(mLocationRequest);

        i_2<f.e.b.b.i.d_2> settingsTask;
        settingsTask = new g_2(this).c(new c_2(i, true, false, null));

        f.e.b.b.m.d_2<f.e.b.b.i.d_2> s2;
        s2 = new f.e.b.b.m.d_2<f.e.b.b.i.d_2>() {
            @Override
            public void a(i_2<f.e.b.b.i.d_2> task) {

                try {
                    task.i(f.e.b.b.e.l.b.class);
                } catch (f.e.b.b.e.l.b ex) {
                    // Only status 6 is handled; every other status code does nothing.
                    switch (ex.b.c) {
                        case 6://RESOLUTION_REQUIRED
                            try {
                                // Show the resolution dialog.
                                f.e.b.b.e.l.g_2 resolvable;

                                // If the exception is not a g_2, the ClassCastException is ignored
                                // and no dialog is shown.
                                resolvable = (f.e.b.b.e.l.g_2) ex;
                                resolvable.a(SplashActivity.this, 854);
                                Log.d("****rik1", "ok here 1");

                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            } catch (ClassCastException e) {
                                // Ignore.
                            }
                            break;

                    }

                }

            }
        };

        d0<f.e.b.b.i.d_2> j;
        // Relies on the settings task being a d0 instance; any other type throws
        // ClassCastException.
        j = (d0<f.e.b.b.i.d_2>) settingsTask;
        j.b(k_2.a, s2);


    }


}
