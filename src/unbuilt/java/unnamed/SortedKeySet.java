/*
 * Set view over one slice of an ImmutableTrieMap's sorted entries array, bounded by the map's
 * offsets table. Index -1 selects the range from 0 up to offsets[0]. Any other index selects the
 * range from offsets[index] up to offsets[index + 1].
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SortedKeySet extends AbstractSet {
    public final ImmutableTrieMap map;
    public final int index;

    public SortedKeySet(ImmutableTrieMap map, int index) {
        this.map = map;
        this.index = index;
    }

    /**
     * For example, with offsets {3, 7}, index 0 covers entries 3 to 6 and index -1 covers entries
     * 0 to 2.
     */
    public final int getStart() {
        int i = this.index;
        if (i == -1) {
            return 0;
        }
        return this.map.offsets[i];
    }

    @Override
    public final boolean contains(Object obj) {
        // The binary search needs the slice sorted by the comparator it uses: STRING_COMPARATOR at
        // index -1, otherwise ValueHolder4.Companion. A miss gives a negative result, which
        // becomes false.
        return Arrays.binarySearch(
                        this.map.entries,
                        getStart(),
                        this.map.offsets[this.index + 1],
                        obj,
                        this.index == -1
                                ? ImmutableTrieMap.STRING_COMPARATOR
                                : ValueHolder4.Companion)
                >= 0;
    }

    @Override
    public final Iterator iterator() {
        MapEntryIterator entryIterator = new MapEntryIterator();
        entryIterator.keySet = this;
        entryIterator.position = 0;
        return entryIterator;
    }

    @Override
    public final int size() {
        // Computes the end offset minus the start, over the same range contains searches. With
        // offsets {3, 7} and index 0 the size is 4.
        return map.offsets[this.index + 1] - getStart();
    }
}
