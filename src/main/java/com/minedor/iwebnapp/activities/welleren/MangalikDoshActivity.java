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
import app.welleren.handlers.MangalikDoshCallback;
import app.ui.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MangalikDoshActivity extends h_2 {
    public TextView percent,grah_bhav,grah_dristi,m_Effect,m_Analysis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mangalik_dosh);
        r().r("मांगलिक दोष विश्लेषण");

        ImageView circleImage = findViewById(R.id.Circle);

        percent = (TextView) findViewById(R.id.percent);
        grah_bhav = (TextView) findViewById(R.id.grah_bhav);
        grah_dristi = (TextView) findViewById(R.id.grah_dristi);
        m_Effect = (TextView) findViewById(R.id.m_Effect);
        m_Analysis = (TextView) findViewById(R.id.m_Analysis);

        // JanmPatrikaFragment.instance must be non-null here. The whole manglik result arrives as
        // one JSON object.
        ApiClient apiClient =  new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/manglik";
        apiClient.requestObject(url, JanmPatrikaFragment.instance.buildParams(),
                new MangalikDoshCallback(this));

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

    /**
     * Joins the strings under key into one text, each item prefixed with "-" and followed by a
     * blank line. For example, ["a","b"] gives "-a\n\n-b\n\n". An empty array gives "". A missing
     * key, or one that is not an array, throws JSONException.
     */
    public final String joinJsonArray(JSONObject data, String key) throws JSONException {
        JSONArray list = data.getJSONArray(key);
        String string = "";

        for (int i = 0; i < list.length(); i++) {

            string = string + "-"
                    + list.getString(i)
                    + "\n\n";
        }
        return string;
    }
}
