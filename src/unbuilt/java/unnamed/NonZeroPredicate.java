/*
 * Shared stateless filter that accepts an int exactly when CodeRemapper.remapCode maps it to
 * nonzero.
 */
package unnamed;

public final class NonZeroPredicate implements IntFilter {
    public static final IntFilter INSTANCE = new NonZeroPredicate();

    @Override // unnamed.IntFilter
    public final boolean isFlagSet(int i) {
        return CodeRemapper.remapCode(i) != 0;
    }
}
