/*
 * Connects JanmPatrikaFragment's name, dob, tob, birth_place and saved fields to views found in
 * source, casting each to its field's type. ButterKnife.bind(target, view) loads this class by
 * name and calls its constructor, and unbind does nothing, so the fields keep their views.
 */
package com.minedor.iwebnapp.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.Unbinder;

import com.minedor.iwebnapp.R;

import butterknife.internal.Utils;

public class JanmPatrikaFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    /**
     * Must run on a view tree that holds all five ids; the description strings name the field in
     * the error raised when a required view is missing.
     */
    public JanmPatrikaFragment_ViewBinding(JanmPatrikaFragment target, View source) {

        target.name = Utils.castView(source.findViewById(R.id.name),
                R.id.name, "field 'name'", EditText.class);
        target.dob = Utils.castView(source.findViewById(R.id.dob),
                R.id.dob, "field 'dob'", EditText.class);
        target.tob = Utils.castView(source.findViewById(R.id.tob),
                R.id.tob, "field 'tob'", EditText.class);
        target.birth_place = Utils.castView(source.findViewById(R.id.birth_place),
                R.id.birth_place, "field 'birth_place'", AutoCompleteTextView.class);
        // saved goes to findRequiredView with source directly, unlike the text fields, which go through
        // source.findViewById first.
        target.saved = Utils.findRequiredView(source, R.id.saved, "field 'saved'");


    }
}
