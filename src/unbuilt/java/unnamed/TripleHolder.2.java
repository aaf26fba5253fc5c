/*
 * Immutable triple whose constructor rejects nulls in argument order, passing the 1-based position
 * and the total count 3 to ExceptionThrowers.
 */
package unnamed;

public final class TripleHolder {
    public final ValueSupplier2 first;
    public final ValueSupplier2 second;
    public final ayl third;

    public TripleHolder(final ValueSupplier2 first, final ValueSupplier2 second, final ayl third) {
        requireNonNullArg(1, 3, first);
        this.first = first;
        requireNonNullArg(2, 3, second);
        this.second = second;
        requireNonNullArg(3, 3, third);
        this.third = third;
    }

    /**
     * Non-null values pass through with no effect.
     */
    public static void requireNonNullArg(final int n, final int n2, final Object o) {
        if (o == null) {
            ExceptionThrowers.throwNullArgument(n, n2);
        }
    }
}
