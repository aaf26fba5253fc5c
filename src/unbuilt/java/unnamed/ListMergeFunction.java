/*
 * Joins two lists with ListHelpers.plus, newList first; a null newList is replaced by
 * NoItems.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ListMergeFunction implements ActionHandler2 {
    @Override
    public final Object invoke(Object newList, Object oldList) {
        List newList2 = (List) newList;
        return ListHelpers.plus(newList2 == null ? NoItems.INSTANCE : newList2, (List) oldList);
    }
}
