/*
 * Wraps one long pointer value with value-based equality, hashing and a text form
 * "PointerId(value=...)"; the static equalsImpl and toStringImpl apply the same rules to a raw
 * long without an instance.
 */
package unnamed;

public final class PointerId {
    public long value;

    public static final boolean equalsImpl(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        long value = this.value;
        if (!(other instanceof PointerId)) {
            equal = false;
        } else {
            equal = value == ((PointerId) other).value;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return PointerId.toStringImpl(this.value);
    }

    public static String toStringImpl(long value) {
        return "PointerId(value=" + value + ")";
    }
}
