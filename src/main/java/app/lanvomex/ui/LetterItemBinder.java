/*
 * Binder for the letter grid of AlphabetFragment. Each bind sets the letter text and a click
 * listener for that letter. A click records the letter in the static selectedLetter. It then
 * either calls the fragment's itemListener or, when there is none but the fragment has a parent,
 * downloads the dream list, whose callback opens the dreams screen.
 */
package app.lanvomex.ui;

import android.view.View;
import android.widget.TextView;

import com.http.request.HttpRequest;
import com.minedor.iwebnapp.R;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;

/**
 * Binds one letter of the grid. A tap hands the letter to the fragment's listener (children's
 * names) or, on the swapn fal grid, loads the dream list and then shows the dreams of that letter.
 */
public final class LetterItemBinder implements IndexedCallback {
    public static final String DREAMS_URL = "https://api.example/android/json/swapnfal.json";
    public final AlphabetFragment fragment;

    public LetterItemBinder(AlphabetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        final char letter = fragment.letters.get(position);
        ((TextView) cardViewHolder.itemView.findViewById(R.id.title)).setText(String.valueOf(letter));
        // Set on every bind, replacing any listener left on a reused view, so a click always gets
        // the letter of the current position.
        cardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before either branch, even when neither of them runs.
                AlphabetFragment.selectedLetter = letter;
                // itemListener takes priority. With neither it nor a parent fragment, a tap only
                // updates selectedLetter.
                if (fragment.itemListener != null) {
                    fragment.itemListener.onLetterSelected(fragment, letter);
                } else if (fragment.parentFragment != null) {
                    HttpRequest request = new HttpRequest(fragment.requireActivity());
                    request.url = DREAMS_URL;
                    // url is set before prepare, and prepare runs before execute.
                    request.prepare();
                    request.execute(new DreamsLoadCallback(fragment));
                }
            }
        });
    }
}
