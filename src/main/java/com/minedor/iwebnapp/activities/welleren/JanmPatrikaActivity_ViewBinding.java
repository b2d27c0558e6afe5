/*
 * Assigns the two chooser EditTexts of JanmPatrikaActivity from the given root view, which is the
 * job ButterKnife.bind creates this class for. unbind releases nothing.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.minedor.iwebnapp.R;

import butterknife.internal.Utils;

public class JanmPatrikaActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public JanmPatrikaActivity_ViewBinding(JanmPatrikaActivity target, View source) {

        // findRequiredView fails with the quoted field description when the id is missing, and
        // castView checks that the view is an EditText.
        target.north_indian_ed = Utils.castView(Utils.findRequiredView(source, R.id.north_indian_ed, "field 'north_indian_ed'"), R.id.north_indian_ed, "field 'north_indian_ed'", EditText.class);
        target.south_indian_ed = Utils.castView(Utils.findRequiredView(source, R.id.south_indian_ed, "field 'south_indian_ed'"), R.id.south_indian_ed, "field 'south_indian_ed'", EditText.class);
    }

}
