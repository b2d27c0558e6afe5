package app.lanvomex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LetterListener;
import app.view.pager.CardListAdapter;

import com.minedor.iwebnapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Letter grid. allItems and selectedLetter are static, so SwapnFalFragment reads the same list and
 * the same chosen letter.
 */
public class AlphabetFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList<Character> letters = new ArrayList<>();
    public static ArrayList<JSONObject> allItems = new ArrayList<>();

    public String gender = "Male";
    public LetterListener itemListener;
    public int position = 0;
    public Fragment parentFragment;
    public static char selectedLetter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_alphabets, container, false);

        // Only the first character of each entry is kept
        String[] letterStrings = {"अ", "आ", "इ", "उ", "ओ", "औ", "क", "ख", "ग",
                "घ", "च", "छ", "ज", "झ", "ट", "ड", "त", "थ", "द",
                "ध", "न", "प", "फ", "ब", "भ", "म", "य", "र", "ल",
                "व", "श", "स", "ह", "श्र"};
        // Multi-char entries reduce to their first char, so "श्र" becomes "श" in the grid and in
        // any comparison made on the chosen letter. A recreated view refills the list.
        letters.clear();
        for (String s : letterStrings) {
            letters.add(s.charAt(0));
        }


        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Five columns: the 34 letters fill 7 rows, and the last row holds 4.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 5);
        CardListAdapter adapter = new CardListAdapter(letters, R.layout.alphabet_item, requireActivity(), new LetterItemBinder(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);


        return rootView;
    }

}
