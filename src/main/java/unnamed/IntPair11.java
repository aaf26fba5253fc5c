/*
 * Immutable pair of two ints with value equality; equals and hashCode both use both fields, so
 * pairs with the same numbers work as the same hash key.
 */
package unnamed;

import java.util.Objects;

public final class IntPair11 {
    public final int first;
    public final int second;

    public IntPair11(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so instanceof is an exact type test and equality stays symmetric.
        if (o instanceof IntPair11) {
            IntPair11 other = (IntPair11) o;
            return this.first == other.first && this.second == other.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.first, this.second);
    }
}
