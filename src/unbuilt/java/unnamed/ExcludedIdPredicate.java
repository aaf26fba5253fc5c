/*
 * Predicate that accepts only list items of type 2 whose attachment id is not in excludedIds;
 * items of any other type are rejected.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Predicate;

public final class ExcludedIdPredicate implements Predicate {
    public HashSet excludedIds;

    @Override
    public final boolean test(Object obj) {
        boolean z;
        HashSet hashSet = this.excludedIds;
        ListItem3 item = (ListItem3) obj;
        if (item.type != 2) {
            z = false;
        } else {
            Integer num = ((AttachmentMessage) item.properties.get(ListItemKeys.ATTACHMENT_KEY)).id;
            // A null id is looked up as -1, so it passes unless -1 is in the set.
            z = !hashSet.contains(num != null ? num.intValue() : -1);
        }
        return z;
    }
}
