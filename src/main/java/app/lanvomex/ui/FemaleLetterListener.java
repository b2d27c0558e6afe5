/*
 * Stateless and shared through INSTANCE. It passes the tapped letter and the girls' names title to
 * NamesLoadCallback.openNames.
 */
package app.lanvomex.ui;

import app.callback.LetterListener;

/**
 * Opens the girls' names that begin with the picked letter.
 */
public final class FemaleLetterListener implements LetterListener {
    public static final FemaleLetterListener INSTANCE = new FemaleLetterListener();

    @Override
    public final void onLetterSelected(AlphabetFragment fragment, char letter) {
        NamesLoadCallback.openNames(fragment, letter, "लड़कियों के नाम");
    }
}
