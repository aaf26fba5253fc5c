/*
 * Static list helpers: bulk add, and removal from the front or back of a list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListUtilsKt extends ListBase {
    /**
     * Collections take the addAll fast path; other iterables are copied one element at a time.
     */
    public static final void addAllTo(ArrayList toCollection, Iterable elements) {
        if (elements instanceof Collection) {
            toCollection.addAll((Collection) elements);
        } else {
            for (Object e : elements) {
                toCollection.add(e);
            }
        }
    }

    /**
     * On an empty list, warns through Checks.warn and returns null instead of throwing.
     */
    public static final Object removeFirstOrNull(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            return arrayList.remove(0);
        }
        Checks.warn("List is empty.");
        return null;
    }


    public static final Object removeLast(List arrayList) {
        if (!arrayList.isEmpty()) {
            return arrayList.remove(ListIndices.lastIndex(arrayList));
        }
        Checks.warn("List is empty.");
        return null;
    }


    /**
     * Unlike removeLast, an empty list yields null without any warning.
     */
    public static final Object removeLastOrNull(AbstractList list) {
        return list.isEmpty() ? null : list.remove(ListIndices.lastIndex(list));
    }
}
