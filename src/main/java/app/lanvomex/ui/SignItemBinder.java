/*
 * Binds one row of the sign grid from a Triple: the first part is the Hindi name, the second the
 * English name, the third the icon id. A tap saves the English name under "zodiac" and asks
 * MainActivity for that sign's prediction. The Runnable it passes opens a RashifalFragment in
 * ContainerActivity, so the screen appears only when that request calls it back.
 */
package app.lanvomex.ui;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.ContainerActivity;
import com.minedor.iwebnapp.activities.MainActivity;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;
import kotlin.Triple;

/**
 * Binds one sign of the grid: Hindi name, English name and icon. A tap stores the sign under
 * "zodiac", asks for its daily prediction and opens its rashifal once the answer is in.
 */
public final class SignItemBinder implements IndexedCallback {
    public final ZodiacFragment fragment;

    public SignItemBinder(ZodiacFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        // Captured as final so the listener below reads this row's sign. A recycled view gets a
        // new listener on every bind, so it never keeps an old row's sign.
        final Triple<String, String, Integer> sign = fragment.zodiacList.get(position);
        ((TextView) cardViewHolder.itemView.findViewById(R.id.title)).setText(sign.getFirst());
        ((TextView) cardViewHolder.itemView.findViewById(R.id.desc)).setText(sign.getSecond());
        ((ImageView) cardViewHolder.itemView.findViewById(R.id.icon)).setImageResource(sign.getThird());
        cardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time and reused inside the Runnable. requireActivity throws if the
                // fragment is detached when the tap happens.
                FragmentActivity activity = fragment.requireActivity();
                // apply writes in the background, so the saved sign may not be on disk yet when
                // the prediction request starts.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("zodiac", sign.getSecond()).apply();
                MainActivity.instance.requestPrediction(sign.getSecond(), new Runnable() {
                    @Override
                    public void run() {
                        RashifalFragment rashifalFragment = new RashifalFragment();
                        // sign gets the English name and period gets the Hindi name. The Hindi
                        // name also forms the screen title: a Hindi name X gives "राशिफल - X".
                        rashifalFragment.sign = sign.getSecond();
                        rashifalFragment.period = sign.getFirst();
                        ContainerActivity.setPendingFragment(rashifalFragment, "राशिफल - " + sign.getFirst());
                        activity.startActivity(new Intent(activity, ContainerActivity.class));
                    }
                });
            }
        });
    }
}
