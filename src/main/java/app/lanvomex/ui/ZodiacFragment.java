/*
 * Shows a three-column grid of twelve zodiac entries, reusing the fragment_alphabets layout. Each
 * entry is a Triple of a Devanagari name, an English name and a drawable id, and is bound into a
 * zodiac_item cell by SignItemBinder, which receives this fragment. The grid is built once per
 * view, directly from the list filled in onCreateView.
 */
package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.pager.CardListAdapter;
import kotlin.Triple;

import com.minedor.iwebnapp.R;

import java.util.ArrayList;

public class ZodiacFragment extends Fragment {

    public View rootView;
    /**
     * Each Triple holds, in order, the Devanagari label, the English name and the drawable
     * resource id.
     */
    public ArrayList<Triple<String, String, Integer>> zodiacList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_alphabets, container, false);

        // The order of insertion sets each cell's grid position. Twelve entries in three columns
        // give four rows, with Aries at the top left and Pisces at the bottom right.
        zodiacList.add(new Triple<>("मेष", "Aries", R.drawable.mesh1));
        zodiacList.add(new Triple<>("वृषभ", "Taurus", R.drawable.brishabh2));
        zodiacList.add(new Triple<>("मिथुन", "Gemini", R.drawable.mithun3));
        zodiacList.add(new Triple<>("कर्क", "Cancer", R.drawable.kark4));
        zodiacList.add(new Triple<>("सिंह", "Leo", R.drawable.singh5));
        zodiacList.add(new Triple<>("कन्या", "Virgo", R.drawable.kanya6));
        zodiacList.add(new Triple<>("तुला", "Libra", R.drawable.tula7));
        zodiacList.add(new Triple<>("वृश्चिक", "Scorpio", R.drawable.vrishchik8));
        zodiacList.add(new Triple<>("धनु", "Sagittarius", R.drawable.dhanu9));
        zodiacList.add(new Triple<>("मकर", "Capricorn", R.drawable.makar10));
        zodiacList.add(new Triple<>("कुम्भ", "Aquarius", R.drawable.kunbh11));
        zodiacList.add(new Triple<>("मीन", "Pisces", R.drawable.meen12));


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // The span count of 3 fixes how many cells each row holds. Changing it changes the row
        // count, for example to three rows with 4 columns.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        CardListAdapter adapter = new CardListAdapter(zodiacList, R.layout.zodiac_item, requireActivity(), new SignItemBinder(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);


        return rootView;
    }

    /**
     * Android recreates fragments through this public no-argument constructor.
     */
    public ZodiacFragment() {
    }
}
