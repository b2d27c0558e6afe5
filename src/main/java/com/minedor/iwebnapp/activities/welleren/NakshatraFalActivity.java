package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;

import d.b.c.h_2;
import d.l.b.a0;

import f.e.b.b.a.e_2;
import f.e.b.b.a.w.c_2;
import app.lanvomex.ui.WebFragment;

public class NakshatraFalActivity extends h_2 {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nakshatra_fal);
        r().r("नक्षत्र फल");


        // This screen loads a fixed web page into container_frame_layout. It never reads
        // JanmPatrikaFragment.instance, so it works without birth details.
        d.l.b.r fm=m();
        WebFragment df=new WebFragment("https://www.lanvomex-app.example/ihpc/kundli/nakshatra/nakshatra.html");
        a0 ft= new d.l.b.a(fm);
        ft.b(R.id.container_frame_layout,df);
        ft.d();



        d.s.a.r(this, new c_2() {
            @Override
            public void a(f.e.b.b.a.w.b initializationStatus) {

            }
        });
        AdView adView = (AdView) findViewById(R.id.adView);
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        adView.a(adRequest);
    }
}
