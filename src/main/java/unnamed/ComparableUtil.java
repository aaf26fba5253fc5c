package unnamed;

public abstract class ComparableUtil {
    /** A null-friendly version of {@link Comparable#compareTo(Object)} with nulls first. */
    public static int compareNullsFirst(Comparable lhs, Comparable rhs) {
        if (lhs == null) {
            return rhs == null ? 0 : -1;
        }

        if (rhs == null) {
            return 1;
        }

        return lhs.compareTo(rhs);
    }
}
