/*
 * Immutable value of four longs, with field-by-field equality through LongUtil.areEqual and a hash
 * folded with multiplier 31.
 */
package unnamed;

public final class QuadValue {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadValue(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            // The same reference skips the checks; a null or non-QuadValue argument, or any
            // differing field, gives false.
            if ((o == null || !(o instanceof QuadValue) || !LongUtil.areEqual(first, ((QuadValue) o).first) || !LongUtil.areEqual(second, ((QuadValue) o).second) || !LongUtil.areEqual(third, ((QuadValue) o).third) || !LongUtil.areEqual(fourth, ((QuadValue) o).fourth))) {
                z = false;
            }

        }
        return z;
    }

    @Override
    public int hashCode() {
        // With fields 1, 0, 0, 0 the hash is ((1*31+0)*31+0)*31+0 = 29791, since Long.hashCode of
        // a small non-negative value is that value.
        return (((((Long.hashCode(first) * 31)
                + Long.hashCode(second))
                * 31)
                + Long.hashCode(third)) 
                * 31)
                + Long.hashCode(fourth);
    }
}
