/*
 * Receives the fragment together with the letter tapped in its grid.
 */
package app.callback;

import app.lanvomex.ui.AlphabetFragment;

/**
 * Told which letter was picked in an AlphabetFragment.
 */
public interface LetterListener {
    void onLetterSelected(AlphabetFragment fragment, char letter);
}
