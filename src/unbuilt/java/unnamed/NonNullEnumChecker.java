/*
 * Shared IntFilter that accepts an int exactly when EnumLookup.forNumber returns an entry for it.
 * Numbers with no entry are rejected.
 */
package unnamed;

public final class NonNullEnumChecker implements IntFilter {
    public static final IntFilter INSTANCE = new NonNullEnumChecker();

    @Override
    public final boolean accept(int value) {
        Object entry = EnumLookup.forNumber(value);
        boolean found;
        if (entry != null) {
            found = true;
        } else {
            found = false;
        }

        return found;
    }
}
