/*
 * Immutable key made of a Key and a boolean, fit for hash maps because equals and hashCode use the
 * same two fields.
 */
package unnamed;

public final class CacheKey4 {
    public final Key key;
    public final boolean enabled;

    public CacheKey4(Key key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so null compares unequal without an extra check.
        if (!(obj instanceof CacheKey4)) return false;
        CacheKey4 other = (CacheKey4) obj;
        return other.key.equals(key) && other.enabled == enabled;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // key must be non-null, since both this method and equals call methods on it.
        h ^= key.hashCode();
        h *= 1000003;
        // Boolean hashes to 1231 for true and 1237 for false; an overflowing multiply wraps in
        // Java.
        h ^= Boolean.valueOf(enabled).hashCode();
        return h;
    }
}
