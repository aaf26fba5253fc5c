/*
 * Immutable holder of four long components, with a copy method that can replace any subset of them
 * and value-based equality and hashing.
 */
package unnamed;

public final class ColorComponents {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public ColorComponents(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    // an argument of 16L keeps the current component
    public final ColorComponents copy(long first, long second, long third, long fourth) {
        // For example, copy(16L, 5L, 16L, 16L) keeps the first, third and fourth components and
        // sets the second to 5.
        long newFirst = first == 16L ? this.first : first;
        long newSecond = second == 16L ? this.second : second;
        long newThird = third == 16L ? this.third : third;
        long newFourth = fourth == 16L ? this.fourth : fourth;
        ColorComponents retval = new ColorComponents(newFirst, newSecond, newThird, newFourth);
        return retval;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorComponents)) {
            return false;
        }
        ColorComponents that = (ColorComponents) other;
        // Equality compares each component through ColorUtils.areEqual, while hashCode hashes the
        // raw long values.
        return ColorUtils.areEqual(first, that.first)
                && ColorUtils.areEqual(second, that.second)
                && ColorUtils.areEqual(third, that.third)
                && ColorUtils.areEqual(fourth, that.fourth);
    }
    @Override
    public final int hashCode() {
        // Folds the four Long hashes with multiplier 31, so the first component is multiplied by
        // 31 three times and the last is added unscaled.
        return ((Long.hashCode(first) * 31 + Long.hashCode(second)) * 31 + Long.hashCode(third)) * 31 + Long.hashCode(fourth);
    }
}
