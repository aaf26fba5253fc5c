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

    public FlowKind(byte b) {
        this.value = b;
    }

    /**
     * UNSET accepts nothing. REMOTE, like any value other than 0 or 1, accepts only 2. LOCAL
     * accepts everything except 3 and 5.
     */
    public final boolean accepts(int i) {
        byte b = this.value;
        if (b == 0) {
            return false;
        }
        if (b != 1) {
            return i == 2;
        }
        return (i == 3 || i == 5) ? false : true;
    }
}
