/*
 * Copies twelve string values from one JSON result into the birth calendar screen's detail views,
 * one key per view; a missing key stops the copy and shows a toast with the error.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.BirthCalendarDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Populates the astro details panel (varna, yoni, nadi, sign, yunja and more) once the request returns. */
public final class NakshatraDetailsResponseHandler implements ResultCallback {
    public final BirthCalendarDetailsActivity activity;

    public NakshatraDetailsResponseHandler(BirthCalendarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            // Keys are case-sensitive and not uniform, e.g. SignLord and sign are separate keys,
            // and Charan is capitalised while yunja is not.
            activity.varn.setText(object.getString("Varna"));
            activity.vashya.setText(object.getString("Vashya"));
            activity.yoni.setText(object.getString("Yoni"));
            activity.gan.setText(object.getString("Gan"));
            activity.nadi.setText(object.getString("Nadi"));
            activity.rashiSwami.setText(object.getString("SignLord"));
            activity.rashi.setText(object.getString("sign"));
            // getString converts non-string values to text, so a numeric charan of 2 shows as "2".
            activity.nakshatraCharan.setText(object.getString("Charan"));
            activity.yunja.setText(object.getString("yunja"));
            activity.element.setText(object.getString("tatva"));
            activity.nameCharacter.setText(object.getString("name_alphabet"));
            activity.paya.setText(object.getString("paya"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
