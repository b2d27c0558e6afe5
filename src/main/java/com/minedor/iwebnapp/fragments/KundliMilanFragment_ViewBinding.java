package com.minedor.iwebnapp.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.minedor.iwebnapp.R;

import e.b.a;

/**
 * Every field goes through a.b on source before a.a, including the four text fields.
 */
public class KundliMilanFragment_ViewBinding implements Unbinder {

    public KundliMilanFragment_ViewBinding(KundliMilanFragment target, View source) {
        target.name = a.a(a.b(source, R.id.name, "field 'name'"),
                R.id.name, "field 'name'", EditText.class);

        target.birth_place = a.a(a.b(source, R.id.birth_place, "field 'birth_place'"),
                R.id.birth_place, "field 'birth_place'", EditText.class);

        target.female_name = a.a(a.b(source, R.id.female_name, "field 'female_name'"),
                R.id.female_name, "field 'female_name'", EditText.class);


        target.female_birth_place = a.a(a.b(source, R.id.female_birth_place, "field 'female_birth_place'"),
                R.id.female_birth_place, "field 'female_birth_place'", EditText.class);

        // saved stays a plain View, so no type is passed.
        target.saved = a.b(source, R.id.saved, "field 'saved'");

    }
}
