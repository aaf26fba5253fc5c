/*
 * Sorts a list in place with the given comparator.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorter extends ListSorterBase {
    public static void sortList(List list, Comparator comparator) {
        // Lists of zero or one element are left alone, so the comparator is never called for them.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
