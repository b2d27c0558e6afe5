// Small replacement for the card-stack-view library, which is not served here: the side the cards
// behind the top card show on.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    /**
     * Only three values here; the library also has Left, Right and corner values such as
     * TopAndLeft.
     */
    None, Top, Bottom
}
