/*
 * Turns an entry iterator into a value iterator: each element maps to its entry's value, and set
 * writes through the owner's last returned entry.
 */
package unnamed;

import java.util.Map;

public final class MapEntryValueAdapter extends TransformingIterator {
    public final LinkedMapIterator iterator;

    public MapEntryValueAdapter(LinkedMapIterator delegate, LinkedMapIterator owner) {
        super(delegate);
        iterator = owner;
    }

    @Override
    public final Object a(Object element) {
        return ((Map.Entry<?, ?>) element).getValue();
    }

    @Override
    public final void set(Object element) {
        iterator.lastReturned.setValue(element);
    }
}
