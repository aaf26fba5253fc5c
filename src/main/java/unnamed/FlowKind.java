/*
 * Byte-coded kind with three shared constants, UNSET, LOCAL and REMOTE; accepts answers yes or no
 * for an int kind code depending on which byte the instance holds.
 */
package unnamed;

public final class FlowKind {
    public static final FlowKind LOCAL;
    public static final FlowKind REMOTE;
    public static final FlowKind UNSET;
    public final byte value;

    static {
        UNSET = new FlowKind((byte) 0);
        LOCAL = new FlowKind((byte) 1);
        REMOTE = new FlowKind((byte) 2);
    }

    public FlowKind(byte value) {
        this.value = value;
    }

    /**
     * UNSET (0) accepts nothing, LOCAL (1) accepts every code except 3 and 5, and any other value,
     * REMOTE included, accepts only code 2; e.g. LOCAL.accepts(4) is true.
     */
    public final boolean accepts(int kind) {
        byte value = this.value;
        if (value == 0) {
            return false;
        }
        if (value != 1) {
            return kind == 2;
        }
        return (kind == 3 || kind == 5) ? false : true;
    }
}
