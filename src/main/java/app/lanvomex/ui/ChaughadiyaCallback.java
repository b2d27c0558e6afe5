/*
 * Response handler that appends the choghadiya day and night entries to the fragment's two lists,
 * then refreshes both adapters and stops the spinner.
 */
package app.lanvomex.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the day and night lists from the "chaughadiya" object of the answer.
 */
public final class ChaughadiyaCallback implements ResultCallback {
    public final ChoghadiyaFragment fragment;

    public ChaughadiyaCallback(ChoghadiyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {
        try {
            // value must be a JSONObject. Any other type throws ClassCastException, which this
            // catch does not cover.
            JSONObject chaughadiya = ((JSONObject) value).getJSONObject("chaughadiya");
            JSONArray day = chaughadiya.getJSONArray("day");
            // Entries are appended after whatever the lists already hold.
            for (int i = 0; i < day.length(); i++) {
                fragment.dayList.add(day.getJSONObject(i));
            }
            JSONArray night = chaughadiya.getJSONArray("night");
            for (int i = 0; i < night.length(); i++) {
                fragment.nightList.add(night.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the lists are redrawn and the spinner stops even when the
        // answer is malformed. Entries parsed before the error stay in the lists.
        fragment.dayAdapter.notifyDataSetChanged();
        fragment.nightAdapter.notifyDataSetChanged();
        fragment.refreshLayout.setRefreshing(false);
    }
}
