/*
 * Fills the numerologic table of NumerologicTableActivity. onResult copies sixteen JSON string
 * fields into its views one by one, and it takes the person's name from the shared static
 * JanmPatrikaFragment.instance rather than from the JSON. A missing key stops the run there,
 * leaving earlier views filled and later ones unchanged, and its message is shown as a short
 * toast.
 */
package app.welleren.handlers;

import android.widget.Toast;

import com.minedor.iwebnapp.activities.welleren.NumerologicTableActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

import java.util.Objects;

import app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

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
            tableActivity.DOB.setText(json.getString("date"));
            // Requires JanmPatrikaFragment.instance to be set beforehand. If it is null this
            // throws NullPointerException, which the JSONException handler does not catch.
            tableActivity.Name.setText(JanmPatrikaFragment.instance.nameText);
            tableActivity.NameNo.setText(json.getString("name_number"));
            tableActivity.FortuneNo.setText(json.getString("destiny_number"));
            // "radical_num" and "radical_number" are separate keys that feed RadixNo and Radix
            // respectively.
            tableActivity.RadixNo.setText(json.getString("radical_num"));
            tableActivity.Radix.setText(json.getString("radical_number"));
            tableActivity.RadixOwner.setText(json.getString("radical_ruler"));
            tableActivity.FriendNo.setText(json.getString("friendly_num"));
            tableActivity.EqualNo.setText(json.getString("neutral_num"));
            tableActivity.EnemyNo.setText(json.getString("evil_num"));
            tableActivity.FavorableColor.setText(json.getString("fav_color"));
            tableActivity.FavorableDay.setText(json.getString("fav_day"));
            tableActivity.FavorableGod.setText(json.getString("fav_god"));
            tableActivity.FavorableMantra.setText(json.getString("fav_mantra"));
            tableActivity.FavorableMetal.setText(json.getString("fav_metal"));
            tableActivity.FavorableStone.setText(json.getString("fav_stone"));
            // As the last field, a missing "fav_substone" still leaves every other view filled.
            tableActivity.FavorableSubStone.setText(json.getString("fav_substone"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(tableActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
