/*
 * Joins two optional item lists into one read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CombinedItemList {
    public ItemOwner owner;
    public List primaryItems;
    public List secondaryItems;

    public CombinedItemList() {
        super();
    }

    public final List getMergedItems() {
        List o1;
        List list2 = this.primaryItems;
        // The result is null only when both lists are null, so callers can tell no lists from
        // empty lists.
        if (list2 != null || this.secondaryItems != null) {
            ArrayList arr = new ArrayList();
            if (list2 != null) {
                arr.addAll(list2);
            }

            List list3 = this.secondaryItems;
            if (list3 != null) {
                arr.addAll(list3);
            }

            // Primary items come first. For example, primary [a,b] with secondary [c] gives
            // [a,b,c]. The copy means later changes to either source list do not show.
            o1 = Collections.unmodifiableList(arr);
        } else {
            o1 = null;
        }

        return o1;
    }
}
