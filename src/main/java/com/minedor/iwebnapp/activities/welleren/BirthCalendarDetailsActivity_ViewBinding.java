/*
 * Connects the 24 TextView fields of BirthCalendarDetailsActivity to views in its layout.
 * ButterKnife.bind(activity) finds this class by the target's class name plus the _ViewBinding
 * suffix and calls the constructor with the activity's window decor view as the source. The
 * constructor looks up each id under that view and assigns the result straight into the target's
 * public field, so these assignments and the @BindView annotations on the activity must name the
 * same ids and fields.
 */
package com.minedor.iwebnapp.activities.welleren;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.minedor.iwebnapp.R;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so ButterKnife.bind can return it to the caller; the activity does not keep
 * that return value.
 */
public class BirthCalendarDetailsActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    /**
     * For each field, findRequiredView throws IllegalStateException, quoting the description
     * string such as "field 'birth_date'", when the id is absent from source; castView throws the
     * same way when the found view is not a TextView. So one missing or mistyped id in the layout
     * stops onCreate.
     */
    public BirthCalendarDetailsActivity_ViewBinding(BirthCalendarDetailsActivity target, View source) {
        // Example: the layout must hold a TextView with id tv_BirthDate, which ends up in
        // target.birth_date; a LinearLayout at that id would fail in castView.
        target.birth_date = Utils.castView(Utils.findRequiredView(source, R.id.tv_BirthDate, "field 'birth_date'"), R.id.tv_BirthDate, "field 'birth_date'", TextView.class);
        target.birth_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_BirthTime, "field 'birth_time'"), R.id.tv_BirthTime, "field 'birth_time'", TextView.class);
        target.latitude = Utils.castView(Utils.findRequiredView(source, R.id.tv_Latitude, "field 'latitude'"), R.id.tv_Latitude, "field 'latitude'", TextView.class);
        target.longitude = Utils.castView(Utils.findRequiredView(source, R.id.tv_Longitude, "field 'longitude'"), R.id.tv_Longitude, "field 'longitude'", TextView.class);
        target.timeZone = Utils.castView(Utils.findRequiredView(source, R.id.tv_TimeZone, "field 'timeZone'"), R.id.tv_TimeZone, "field 'timeZone'", TextView.class);
        target.sunrise = Utils.castView(Utils.findRequiredView(source, R.id.tv_Sunrise, "field 'sunrise'"), R.id.tv_Sunrise, "field 'sunrise'", TextView.class);
        target.sunset = Utils.castView(Utils.findRequiredView(source, R.id.tv_Sunset, "field 'sunset'"), R.id.tv_Sunset, "field 'sunset'", TextView.class);
        target.precession = Utils.castView(Utils.findRequiredView(source, R.id.tv_Precession, "field 'precession'"), R.id.tv_Precession, "field 'precession'", TextView.class);
        target.tithi = Utils.castView(Utils.findRequiredView(source, R.id.tv_Tithi, "field 'tithi'"), R.id.tv_Tithi, "field 'tithi'", TextView.class);
        target.karan = Utils.castView(Utils.findRequiredView(source, R.id.tv_Karan, "field 'karan'"), R.id.tv_Karan, "field 'karan'", TextView.class);
        target.yog = Utils.castView(Utils.findRequiredView(source, R.id.tv_Yog, "field 'yog'"), R.id.tv_Yog, "field 'yog'", TextView.class);
        target.nakshatra = Utils.castView(Utils.findRequiredView(source, R.id.tv_Nakshatra, "field 'nakshatra'"), R.id.tv_Nakshatra, "field 'nakshatra'", TextView.class);
        target.varn = Utils.castView(Utils.findRequiredView(source, R.id.tv_Varn, "field 'varn'"), R.id.tv_Varn, "field 'varn'", TextView.class);
        target.vashya = Utils.castView(Utils.findRequiredView(source, R.id.tv_Vashya, "field 'vashya'"), R.id.tv_Vashya, "field 'vashya'", TextView.class);
        target.yoni = Utils.castView(Utils.findRequiredView(source, R.id.tv_Yoni, "field 'yoni'"), R.id.tv_Yoni, "field 'yoni'", TextView.class);
        target.gan = Utils.castView(Utils.findRequiredView(source, R.id.tv_Gan, "field 'gan'"), R.id.tv_Gan, "field 'gan'", TextView.class);
        target.nadi = Utils.castView(Utils.findRequiredView(source, R.id.tv_Nadi, "field 'nadi'"), R.id.tv_Nadi, "field 'nadi'", TextView.class);
        target.rashi = Utils.castView(Utils.findRequiredView(source, R.id.tv_Rashi, "field 'rashi'"), R.id.tv_Rashi, "field 'rashi'", TextView.class);
        target.rashiSwami = Utils.castView(Utils.findRequiredView(source, R.id.tv_RashiSwami, "field 'rashiSwami'"), R.id.tv_RashiSwami, "field 'rashiSwami'", TextView.class);
        // The id here is tv_Nakshatra_Charan while the field is nakshatraCharan; the pairing comes
        // from the activity's annotation, not from matching names.
        target.nakshatraCharan = Utils.castView(Utils.findRequiredView(source, R.id.tv_Nakshatra_Charan, "field 'nakshatraCharan'"), R.id.tv_Nakshatra_Charan, "field 'nakshatraCharan'", TextView.class);
        target.yunja = Utils.castView(Utils.findRequiredView(source, R.id.tv_Yunja, "field 'yunja'"), R.id.tv_Yunja, "field 'yunja'", TextView.class);
        target.element = Utils.castView(Utils.findRequiredView(source, R.id.tv_Element, "field 'element'"), R.id.tv_Element, "field 'element'", TextView.class);
        target.nameCharacter = Utils.castView(Utils.findRequiredView(source, R.id.tv_NameCharacter, "field 'nameCharacter'"), R.id.tv_NameCharacter, "field 'nameCharacter'", TextView.class);
        target.paya = Utils.castView(Utils.findRequiredView(source, R.id.tv_Paya, "field 'paya'"), R.id.tv_Paya, "field 'paya'", TextView.class);
    }
}
