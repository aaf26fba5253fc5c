/*
 * Iterator that expands each source IndexedKeyValue into its key repeated getIndex() times. For
 * example, an entry with key a and index 3 yields a, a, a.
 */
package unnamed;

import java.util.Objects;

public final class RepeatingIterator extends ReadOnlyIterator2 {
    public int remaining;
    public Object current;
    public ReadOnlyIterator2 source;

    @Override
    public final boolean hasNext() {
        // Elements remain while copies of the current key are left or the source has more entries.
        return this.remaining > 0 || this.source.hasNext();
    }

    @Override
    public final Object next() {
        // A new entry is pulled only when the count is used up. An entry whose index is 0 still
        // yields its key once and leaves remaining at -1, which the next call treats like zero.
        if (this.remaining <= 0) {
            IndexedKeyValue entry = (IndexedKeyValue) this.source.next();
            this.current = entry.key;
            this.remaining = entry.getIndex();
        }
        this.remaining--;
        Object result = this.current;
        // A null key throws NullPointerException here rather than being returned.
        Objects.requireNonNull(result);
        return result;
    }
}
