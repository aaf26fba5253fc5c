/*
 * For each key in the list, finds that group's slot range in the LayoutBuffer. Keys go through
 * indexOf and then toAddress. If the group's first slot holds a ScopeUpdate, the binder is stored
 * on it. Groups whose first slot holds anything else are left alone.
 */
package unnamed;

import java.util.List;

public abstract class ListItemBinder {
    // Sets the binder on each scope stored in the first slot of the groups at the given keys.
    public static void bindAll(LayoutBuffer buffer, List positions, ScopeBinder binder) {
        if (!positions.isEmpty()) {
            int size = positions.size();
            for (int i = 0; i < size; i++) {
                int elementKey = buffer.indexOf((ElementKey) positions.get(i));
                int keyIndex = buffer.toAddress(elementKey);
                // The start is read at this group's address and the end at the address of the next
                // index. Together they bound the group's slots.
                int indexValue = buffer.startOf(buffer.groups, keyIndex);
                int nextKeyIndex = buffer.toAddress(elementKey + 1);
                int hValue = buffer.endOf(buffer.groups, nextKeyIndex);
                Object element;
                // An empty range falls back to the shared object, which only receives the binder
                // if it is itself a ScopeUpdate.
                if (indexValue < hValue) {
                    // The logical slot index is mapped to its real position in the slots array
                    // before reading.
                    int realIndex = buffer.slotIndex(indexValue);
                    element = buffer.slots[realIndex];
                } else {
                    element = SharedObjectHolder.sharedObject;
                }
                ScopeUpdate scopeUpdate;
                if (element instanceof ScopeUpdate) {
                    scopeUpdate = (ScopeUpdate) element;
                } else {
                    scopeUpdate = null;
                }
                if (scopeUpdate != null) {
                    scopeUpdate.binder = binder;
                }
            }
        }
    }
}
