/*
 * Presents one half of an interleaved pair array as a read-only list, reading either the even or
 * the odd slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableKeyValueList extends ImmutableList3 {
    public transient final Object[] entries;
    public transient final boolean valueFirst;
    public transient final int length;

    /**
     * Any nonzero swap selects the odd slots. length counts elements, not slots, so entries needs
     * at least twice length slots.
     */
    public ImmutableKeyValueList(int swap, int length, Object[] entries) {
        this.entries = entries;
        this.valueFirst = swap != 0;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // With valueFirst set, index 3 reads entries[7]; otherwise it reads entries[6].
        int key = valueFirst ? (index << 1) + 1 : (index << 1);
        Object result = entries[key];
        // A null slot throws NullPointerException rather than being returned.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }
}
