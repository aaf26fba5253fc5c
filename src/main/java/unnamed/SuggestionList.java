package unnamed;

import android.util.ArraySet;

/**
 * Lines up the texts of the omnibox suggestions: the widest text and largest offset seen so far,
 * and the views that follow them.
 */
public final class SuggestionList {
    public int widest;
    public int largestOffset;
    public ArraySet views;
}
