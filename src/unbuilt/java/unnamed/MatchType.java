/*
 * Lists the match kinds with fixed numbers 0 to 5, stored as a byte that getNumber returns.
 */
package unnamed;

public enum MatchType implements l2e {
    UNKNOWN(0),
    NONE(1),
    EXACT(2),
    SUBSTRING(3),
    HEURISTIC(4),
    SHEEPDOG_ELIGIBLE(5);

    public final byte value;

    private MatchType(int i) {
        this.value = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override // java.lang.Enum
    public final String toString() {
        // Prints the class name, the identity hash in hex, the number and the constant name, not
        // just the name.
        return "<" + MatchType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + ((int) this.value) + " name=" + name() + ">";
    }
}
