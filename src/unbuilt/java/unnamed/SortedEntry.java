/*
 * Pairs a CaptionCue with an int position and shares one ValueDescendingComparator instance.
 */
package unnamed;

import java.util.Comparator;

public final class SortedEntry {
    public static final Comparator COMPARATOR = new ValueDescendingComparator();
    public CaptionCue item;
    public int position;
}
