// Stand-in for lapism SearchView's SearchItem (library not served here): one search text.
package com.lapism.searchview;

public class SearchItem {

    private final CharSequence text;

    public SearchItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
