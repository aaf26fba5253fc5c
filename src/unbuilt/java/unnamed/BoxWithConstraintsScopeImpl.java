/*
 * Pairs a density converter with packed long constraints and answers the maximum height in dp.
 * equals and hashCode use both fields, and constraints are compared through
 * ConstraintUtils.areEqual.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl {

    public ListQueryProvider density;
    public long constraints;

    public final float getMaxHeight() {
        ListQueryProvider listQueryProvider = this.density;
        long j = this.constraints;
        // An unbounded height yields positive infinity without calling toDp; otherwise the packed
        // maximum height is converted.
        return !ConstraintUtils.hasBoundedHeight(j) ? Float.POSITIVE_INFINITY : listQueryProvider
                .toDp(ConstraintUtils.getMaxHeight(j));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxWithConstraintsScopeImpl) {
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl =
                        (BoxWithConstraintsScopeImpl) obj;
                // density is compared null-safely, so two scopes with null density and equal
                // constraints are equal.
                if (RuntimeUtils.equalsNullSafe(this.density, boxWithConstraintsScopeImpl.density)
                        && ConstraintUtils.areEqual(this.constraints,
                                boxWithConstraintsScopeImpl.constraints)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Calls density.hashCode() directly, so density must be non-null before the scope is
        // hashed.
        return Long.hashCode(this.constraints)
                + (this.density.hashCode() * 31);
    }

    public final String toString() {
        ListQueryProvider listQueryProvider = this.density;
        long j = this.constraints;
        return "BoxWithConstraintsScopeImpl(density=" + listQueryProvider
                + ", constraints=" + ConstraintUtils.format(j) + ")";
    }
}
