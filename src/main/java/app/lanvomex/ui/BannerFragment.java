package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.minedor.iwebnapp.R;

import common.util.AppUtils;

/**
 * title and text must be set on the public fields before the view is created. They are not
 * kept in a Bundle.
 */
public class BannerFragment extends Fragment {
    public String title;
    public String text;
    public ViewGroup bannerView;
    public BannerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        bannerView = (ViewGroup) inflater.inflate(
                R.layout.fragment_banner, container, false);

        ImageView imageView=bannerView.findViewById(R.id.icon);
        TextView titleView=bannerView.findViewById(R.id.title);
        TextView descView=bannerView.findViewById(R.id.desc);
        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        titleView.setText(""+title);
        descView.setText(""+text);
        imageView.setImageResource(AppUtils.getAscendantImage(AppUtils.getSavedString("zodiac",getActivity())));
        bannerView.setOnClickListener(new RashifalClickListener(this));
        return bannerView;

    }
}
