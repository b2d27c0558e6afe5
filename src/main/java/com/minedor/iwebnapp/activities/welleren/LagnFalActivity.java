package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import d.b.c.h_2;

import f.e.b.b.a.e_2;
import f.e.b.b.a.w.c_2;
import app.welleren.handlers.LagnFalCallback;
import app.ui.ApiClient;

/**
 * Shows the ascendant report. The views are public, and LagnFalCallback receives this activity.
 */
public class LagnFalActivity extends h_2 {
    public TextView lagn_report, lagnName;
    public ImageView img_lagn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lagn_fal);
        r().r("लग्न फल");

        img_lagn = (ImageView) findViewById(R.id.img_lagn);

        lagn_report = (TextView) findViewById(R.id.lagn_report);
        lagnName = (TextView) findViewById(R.id.lagnName);

        // The birth parameters come from JanmPatrikaFragment.instance, so it must be non-null when
        // this screen opens. The response is read as a single JSON object.
        ApiClient apiClient = new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/general_ascendant_report";
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(),
                new LagnFalCallback(this));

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
