/*
 * Key that is equal only when both key and index match; key must be non-null.
 */
package unnamed;

/**
 * 装饰Key
 */
public final class IndexedKey extends BaseKey {

    public BaseKey key;
    public int index;

    @Override
    public final boolean equals(Object other) {
        return other instanceof IndexedKey && ((IndexedKey) other).key.equals(this.key) && ((IndexedKey) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        // For example index 2 with a key hash of 5 gives 67.
        return this.index * 31 + this.key.hashCode();
    }
}
