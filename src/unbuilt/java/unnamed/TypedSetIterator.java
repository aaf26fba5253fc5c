/*
 * Iterates over values held in two array maps as one index space, primary first and then
 * secondary, casting each value to the spec's type. The next index comes from a bit mask of
 * positions still to visit, and an index of -1 ends iteration. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class TypedSetIterator implements Iterator {
    public NamedKey2 spec;
    public int index;
    public int mask;
    public SlotMapping storage;

    @Override
    public final boolean hasNext() {
        int var2 = this.index;
        // (~index >>> 31) & 1 is 1 exactly when index is non-negative, so -1 ends iteration.
        return (((~var2) >>> 31 & 1) != 0);
    }

    @Override
    public final Object next() {
        NamedKey2 key = this.spec;
        SlotMapping mapping = this.storage;
        int left = this.index;

        ArrayMapBase vec1 = mapping.primary;
        int size = vec1.count();

        Object value;
        // Indexes past the primary's count continue into the secondary; for example, with 3
        // primary entries, index 4 reads secondary entry 1.
        if (left >= size) {
            ArrayMapBase vec2 = mapping.secondary;
            value = vec2.valueAt(left - size);
        } else {
            value = vec1.valueAt(left);
        }

        Object result = key.type.cast(value);

        int active = this.mask;
        if (active != 0) {
            // Each step jumps to the next set bit. For example, index 2 with mask 0b100 gives step
            // 3, so index becomes 5 and the mask becomes 0; the call after that returns entry 5
            // and sets index to -1.
            int step = Integer.numberOfTrailingZeros(active) + 1;
            this.mask = active >>> step;
            this.index += step;
        } else {
            this.index = -1;
        }

        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
