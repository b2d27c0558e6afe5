/*
 * Builds up to six swipeable prediction cards from the prediction object in
 * MainActivity.instance.json and shows them in a card stack. Each card is a Triple of a bilingual
 * heading, the prediction text and an icon, added in a fixed order. A RashifalCardBinder bound to
 * the same list fills each card, and a listener holding the stack view handles clicks.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.MainActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.ArrayList;

import org.json.JSONObject;

import app.view.pager.CardListAdapter;
import kotlin.Triple;

public class RashifalDailyFragment extends Fragment {
    public String sign;
    public String title;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_rashifal_daily, container, false);
        final CardStackView cardStackView = rootView.findViewById(R.id.cardStackView);

        // Raw list of Triple(title, text, drawable id) entries.
        ArrayList cards=new ArrayList<>();
        // A missing key stops filling at that point and keeps the cards added before it: if
        // "travel" is missing, only the first four cards appear. If the prediction object itself
        // is absent, the stack is empty.
        try {
            JSONObject prediction=MainActivity.instance.json.getJSONObject("prediction");
            cards.add(new Triple<>("Health - स्वास्थ्य" ,prediction.getString("health"), R.drawable.heart));
            cards.add(new Triple<>("Emotions - भावनाएँ" ,prediction.getString("emotions"), R.drawable.emotions_icon));
            cards.add(new Triple<>("Personal Life - व्यक्तिगत जीवन" ,prediction.getString("personal_life"), R.drawable.personal_life_));
            cards.add(new Triple<>("Profession - व्यवसाय" ,prediction.getString("profession"), R.drawable.business_icom));
            cards.add(new Triple<>("Travel - यात्रा" ,prediction.getString("travel"), R.drawable.travel_icon));
            cards.add(new Triple<>("Luck - भाग्य" ,prediction.getString("luck"), R.drawable.dice));
        } catch (Exception e) {
            e.printStackTrace();
        }

        cardStackView.setAdapter(new CardListAdapter(cards, R.layout.rashifal_card, this.getActivity(), new RashifalCardBinder(this, cards)));
        CardStackLayoutManager cardStackLayoutManager=new CardStackLayoutManager(this.getActivity());
        cardStackLayoutManager.setStackFrom(StackFrom.Bottom);
        cardStackView.setLayoutManager(cardStackLayoutManager);
        cardStackView.setOnClickListener(new CardClickListener(this, cardStackView));
        return rootView;

    }
}
