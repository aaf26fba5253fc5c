/*
 * Immutable pair of objects whose equality and hash cover both slots.
 */
package unnamed;

public final class ObjectPair6 implements ValuePair {
    public final Object first;
    public final Object second;

    public ObjectPair6(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality holds against any ValuePair implementation through getFirst and getSecond, and
        // null or non-pair arguments return false.
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) other;
        Object thatFirst = that.getFirst();
        return RuntimeUtils.equalsNullSafe(this.first, thatFirst) && RuntimeUtils.equalsNullSafe(this.second, that.getSecond());
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // The hash is 31 times the first element's hash plus the second's, with null counting as
        // 0; for example, a first hash of 2 and a null second give 62.
        int result = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        result += second != null ? second.hashCode() : 0;
        return result;
    }
}
