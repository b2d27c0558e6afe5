/*
 * Stateless and shared through INSTANCE. It passes the tapped letter and the boys' names title to
 * NamesLoadCallback.openNames.
 */
package app.lanvomex.ui;

import app.callback.LetterListener;

/**
 * Opens the boys' names that begin with the picked letter.
 */
public final class MaleLetterListener implements LetterListener {
    public static final MaleLetterListener INSTANCE = new MaleLetterListener();

    @Override
    public final void onLetterSelected(AlphabetFragment fragment, char letter) {
        NamesLoadCallback.openNames(fragment, letter, "लड़कों के नाम");
    }
}
