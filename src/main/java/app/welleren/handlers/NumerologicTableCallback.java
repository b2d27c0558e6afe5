package app.welleren.handlers;

import android.widget.Toast;

import com.minedor.iwebnapp.activities.welleren.NumerologicTableActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import java.util.Objects;

import app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the numerology table. A missing key stops at that field: earlier views keep the new text,
 * later ones keep the old text, and a toast shows the message.
 */
public final class NumerologicTableCallback implements ResultCallback {
    public final NumerologicTableActivity activity;

    public NumerologicTableCallback(NumerologicTableActivity numerologicTableActivity) {
        activity = numerologicTableActivity;
    }

    @Override
    public final void onResult(Object obj) {
        NumerologicTableActivity tableActivity = activity;
        Objects.requireNonNull(tableActivity);
        JSONObject json = (JSONObject) obj;
        try {
            tableActivity.dobView.setText(json.getString("date"));
            // This value comes from the static JanmPatrikaFragment.instance, not the response. A
            // null instance throws NullPointerException, which the JSONException catch does not
            // handle.
            tableActivity.nameView.setText(JanmPatrikaFragment.instance.dobText);
            tableActivity.nameNoView.setText(json.getString("name_number"));
            tableActivity.fortuneNoView.setText(json.getString("destiny_number"));
            // radical_num and radical_number are distinct keys that feed different views.
            tableActivity.radixNoView.setText(json.getString("radical_num"));
            tableActivity.radixView.setText(json.getString("radical_number"));
            tableActivity.radixOwnerView.setText(json.getString("radical_ruler"));
            tableActivity.friendNoView.setText(json.getString("friendly_num"));
            tableActivity.equalNoView.setText(json.getString("neutral_num"));
            tableActivity.enemyNoView.setText(json.getString("evil_num"));
            tableActivity.favorableColorView.setText(json.getString("fav_color"));
            tableActivity.favorableDayView.setText(json.getString("fav_day"));
            tableActivity.favorableGodView.setText(json.getString("fav_god"));
            tableActivity.favorableMantraView.setText(json.getString("fav_mantra"));
            tableActivity.favorableMetalView.setText(json.getString("fav_metal"));
            tableActivity.favorableStoneView.setText(json.getString("fav_stone"));
            tableActivity.favorableSubStoneView.setText(json.getString("fav_substone"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(tableActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
