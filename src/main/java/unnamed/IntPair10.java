/*
 * Mutable pair of ints with value equality. Equal pairs have matching fields, and hashCode
 * combines the same two fields, so changing a field while the pair sits in a hash collection
 * changes its hash.
 */
package unnamed;

import java.util.Objects;

public final class IntPair10 {
    public int first;
    public int second;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPair10) {
            IntPair10 other = (IntPair10) obj;
            return this.first == other.first && this.second == other.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.first), Integer.valueOf(this.second)});
    }
}
