/*
 * Immutable list of items sorted by the key RankExtractor extracts, paired with a version number.
 * EMPTY wraps the empty IntList at version 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortedItemList {
    public static final Comparator BY_ORDER = Comparator.comparingInt(new RankExtractor());
    public static final SortedItemList EMPTY;
    public static final String ZERO_KEY;
    public static final String ONE_KEY;
    public final IntList items;
    public final long version;

    static {
        boolean assertionsOff = ImmutableList3.$assertionsOff;
        EMPTY = new SortedItemList(IntList.EMPTY, 0L);
        String defaultId = AdConstants.DEFAULT_ID;
        ZERO_KEY = "0";
        ONE_KEY = "1";
    }

    /**
     * Copies the items into an array, checks the elements, sorts them by BY_ORDER and wraps the
     * result as an immutable list of the same length.
     */
    public SortedItemList(List items, long version) {
        if (items == null) {
            Iterator iterator = items.iterator();
            ArrayList copy = new ArrayList<>();
            ListUtils2.addAll(copy, iterator);
            items = copy;
        }

        // Sorting happens on the array from toArray rather than on the caller's list.
        Object[] array = items.toArray();
        int length = array.length;
        ElementCheck.checkElementsNotNull(length, array);
        // Arrays.sort on objects is stable, so items with equal keys keep their input order.
        Arrays.sort(array, BY_ORDER);
        this.items = ImmutableList3.fromArray(length, array);
        this.version = version;
    }
}
