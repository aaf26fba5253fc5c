/*
 * requireNonNull forwards both ints to Preconditions2.throwNullArgument when obj is null, and
 * otherwise does nothing.
 */
package unnamed;

public final class NullCheckedPair {
    public Element first;
    public ContextHolder owner;
    public Element second;

    public static void requireNonNull(int i, int i2, Object obj) {
        if (obj == null) {
            Preconditions2.throwNullArgument(i, i2);
        }
    }
}
