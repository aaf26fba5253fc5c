/*
 * Holder of six longs with field-by-field equality and a matching 31-based polynomial hash.
 */
package unnamed;

public final class LongSixTuple {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
    public long sixth;

    @Override
    public final boolean equals(Object obj) {
        // zerosEqual compares two constant zeros and is joined into the field comparison twice
        // below.
        boolean zerosEqual = LongValues.areEqual(0L, 0L);
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongSixTuple)) {
            return false;
        }
        LongSixTuple other = (LongSixTuple) obj;
        if (LongValues.areEqual(this.first, other.first) && zerosEqual && LongValues.areEqual(this.second, other.second) && LongValues.areEqual(this.third, other.third) && LongValues.areEqual(this.fourth, other.fourth) && LongValues.areEqual(this.fifth, other.fifth) && LongValues.areEqual(this.sixth, other.sixth) && zerosEqual) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so the first field is weighted as if a zero term followed it, and the
        // final times 31 stands for a trailing zero term, in line with the two zero checks in
        // equals; all fields zero give 0.
        return (((((Long.hashCode(this.first) * 961 + Long.hashCode(this.second)) * 31 + Long.hashCode(this.third)) * 31 + Long.hashCode(this.fourth)) * 31
                + Long.hashCode(this.fifth)) * 31 + Long.hashCode(this.sixth)) * 31;
    }
}
