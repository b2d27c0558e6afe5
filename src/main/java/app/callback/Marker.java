package app.callback;

import app.lanvomex.ui.AlphabetFragment;

/**
 * Told which letter was picked in an AlphabetFragment.
 */
public interface Marker {
    void onLetterSelected(AlphabetFragment fragment, char letter);
}
