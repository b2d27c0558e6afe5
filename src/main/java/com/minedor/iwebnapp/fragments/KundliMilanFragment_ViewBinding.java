/*
 * Connects KundliMilanFragment's four text fields and its saved view to views in source.
 * ButterKnife.bind(target, view) finds this class by name and runs its constructor, which needs
 * all five ids to be present. unbind does nothing, so the fragment keeps its references.
 */
package com.minedor.iwebnapp.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.minedor.iwebnapp.R;

import butterknife.internal.Utils;

/**
 * Every field goes through Utils.findRequiredView on source before Utils.castView, including the four text fields.
 */
public class KundliMilanFragment_ViewBinding implements Unbinder {

    /**
     * A missing view raises an error whose message uses the given description, such as "field
     * 'name'"; castView reports a view of the wrong type in the same way.
     */
    public KundliMilanFragment_ViewBinding(KundliMilanFragment target, View source) {
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"),
                R.id.name, "field 'name'", EditText.class);

        target.birth_place = Utils.castView(Utils.findRequiredView(source, R.id.birth_place, "field 'birth_place'"),
                R.id.birth_place, "field 'birth_place'", EditText.class);

        target.female_name = Utils.castView(Utils.findRequiredView(source, R.id.female_name, "field 'female_name'"),
                R.id.female_name, "field 'female_name'", EditText.class);


        target.female_birth_place = Utils.castView(Utils.findRequiredView(source, R.id.female_birth_place, "field 'female_birth_place'"),
                R.id.female_birth_place, "field 'female_birth_place'", EditText.class);

        target.saved = Utils.findRequiredView(source, R.id.saved, "field 'saved'");

    }

    @Override
    public void unbind() {
    }
}
