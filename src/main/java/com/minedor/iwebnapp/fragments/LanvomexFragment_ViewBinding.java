/*
 * Connects LanvomexFragment's birth_place field to the AutoCompleteTextView with that id in source
 * when ButterKnife binds the fragment; unbind does nothing, so the field keeps its view.
 */
package com.minedor.iwebnapp.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;

import com.minedor.iwebnapp.R;

import butterknife.internal.Utils;

public class LanvomexFragment_ViewBinding implements Unbinder {
    public LanvomexFragment_ViewBinding(LanvomexFragment target, View source) {
        target.birth_place = Utils.castView(source.findViewById(R.id.birth_place),
                R.id.birth_place, "field 'birth_place'", AutoCompleteTextView.class);


    }

    @Override
    public void unbind() {
    }
}
