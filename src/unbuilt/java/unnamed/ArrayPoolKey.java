/*
 * Pooled lookup key identified by an element count and an array class; release hands the key back
 * to its KeyPool.
 */
package unnamed;

public final class ArrayPoolKey implements GroupKey {
    public KeyPool pool;
    public int size;
    public Class arrayClass;

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArrayPoolKey)) {
            return false;
        } else {
            ArrayPoolKey other = (ArrayPoolKey) o;
            // The pool reference plays no part in equality, and classes are compared by identity.
            return this.size == other.size && this.arrayClass == other.arrayClass;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.size;
        // Example: size 16 with a null arrayClass hashes to 31 * 16 = 496.
        result = 31 * result + (this.arrayClass != null ? this.arrayClass.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
