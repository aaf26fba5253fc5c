/*
 * Entry view over koi's parallel arrays. It keeps a cached slot and repeats the lookup through c
 * whenever the slot is unset, past the size, or holds a different key, then reads the value from
 * b.
 */
package unnamed;

import java.util.Objects;

// Map entry whose cached slot is looked up again when it no longer holds the key.
public final class IndexedKeyValue {
    public Object key;
    /**
     * Cached slot in the cache arrays; -1 is treated as a miss, and after a failed lookup it stays
     * -1.
     */
    public int index;
    public koi cache;

    public int getIndex() {
        Object key = this.key;

        if (this.index == -1 || this.index >= this.cache.c ||
                !Objects.equals(key, this.cache.a[this.index]))
            this.index = this.cache.c(key);

        // A key that cannot be found yields 0 instead of an error.
        return this.index == -1 ? 0 : this.cache.b[index];
    }

    @Override
    public boolean equals(Object object) {
        // Compares looked-up values and keys, so calling it may refresh the cached slot of either
        // entry.
        return object instanceof IndexedKeyValue &&
                this.getIndex() == ((IndexedKeyValue) object).getIndex() &&
                Objects.equals(this.key, ((IndexedKeyValue) object).key);
    }

    @Override
    public int hashCode() {
        Object k = this.key;
        return this.getIndex() ^ (k == null ? 0 : k.hashCode());
    }

    @Override
    public String toString() {
        String key = String.valueOf(this.key);
        int index = this.getIndex();
        // A value of 1 is left out; any other value is appended with no separator, so key "a" with
        // value 7 prints "a7".
        return index != 1 ? key + "" + index : key;
    }
}
