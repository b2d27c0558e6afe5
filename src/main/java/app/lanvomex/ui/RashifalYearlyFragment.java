/*
 * Shows the year's horoscope for one sign. It inflates the monthly rashifal layout, heads it with
 * title and the current year, hides the card, and sends one HTTP request whose response goes to
 * YearlyHoroscopeCallback, built with this fragment.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.http.request.HttpRequest;
import com.minedor.iwebnapp.R;

import java.util.Calendar;

/**
 * The year's rashifal of sign, headed by title and the year.
 */
public class RashifalYearlyFragment extends Fragment {
    public String sign;
    public String title;
    /**
     * Kept in a field rather than a local, so the views can be reached through the fragment that
     * is handed to the callback.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_rashifal_monthly, container, false);

        ((TextView) rootView.findViewById(R.id.title)).setText(title + " " + Calendar.getInstance().get(Calendar.YEAR));
        // The card starts hidden.
        rootView.findViewById(R.id.card).setVisibility(View.GONE);
        // sign is appended without encoding, so it must already be URL-safe. A null sign becomes
        // the text "null".
        String url = "http://horoscope-service.example/android/api/get_yearly_horo" + "?sign_name=" + sign;

        HttpRequest mRequest = new HttpRequest(getActivity());
        mRequest.url = url;
        mRequest.prepare();
        mRequest.execute(new YearlyHoroscopeCallback(this));

        return rootView;
    }
}
