/*
 * Returns a new insertion-ordered set of oldItems followed by newItem and leaves oldItems
 * unchanged. If newItem is already present, it keeps its first position.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class LinkedSetUtils {
    public static LinkedHashSet copyAndAdd(Set oldItems, Object newItem) {
        final LinkedHashSet set = new LinkedHashSet(ImmutableMaps.capacity(oldItems.size() + 1));
        set.addAll((Collection)oldItems);
        set.add(newItem);
        return set;
    }
}
