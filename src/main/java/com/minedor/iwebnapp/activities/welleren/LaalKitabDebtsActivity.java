package com.minedor.iwebnapp.activities.welleren;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import d.b.c.h_2;

import f.e.b.b.a.e_2;
import f.e.b.b.a.w.c_2;
import app.welleren.handlers.LoanListResponseHandler;
import app.ui.ApiClient;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaalKitabDebtsActivity extends h_2 {
    public RecyclerView loanList;
    public TextView debt_valu, debt_type, debt_total;
    /**
     * Starts empty and non-null, so each new activity instance begins with no loans.
     */
    public ArrayList<JSONObject> loans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laal_kitab_debts);
        r().r("लाल किताब ऋण");

        loanList = findViewById(R.id.recyclerView_loan);


        // The debts endpoint is read as a JSON array. JanmPatrikaFragment.instance must be
        // non-null, or buildParams throws NullPointerException.
        ApiClient apiClient = new ApiClient(this);
        String url = "https://json.astrologyapi.com/v1/lalkitab_debts";
        apiClient.requestArray(url, JanmPatrikaFragment.instance.buildParams(),
                new LoanListResponseHandler(this));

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
