/*
 * Tests integer type codes against a fixed accept set chosen by a byte kind, and offers three
 * shared instances for kinds 0, 1 and 2.
 */
package unnamed;

public final class ByteTypeFilter implements IntFilter {
    public static final IntFilter DEFAULT_FILTER = new ByteTypeFilter((byte) 0);
    public static final IntFilter SHORT_FILTER = new ByteTypeFilter((byte) 1);
    public static final IntFilter LONG_FILTER = new ByteTypeFilter((byte) 2);

    public final byte kind;

    public ByteTypeFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accepts(int type) {
        // Kind 0 accepts only 0 and 12, and kind 1 accepts 0 and 1. Any other kind, including 2,
        // accepts 0, 1 and 2, so accepts(12) is true only for kind 0.
        byte k = this.kind;
        boolean result = true;
        if (k != 0) {
            if (k != 1) {
                result = true;
                if (type == 0 || type == 1 || type == 2) return result;
            } else {
                result = true;
                if (type == 0 || type == 1) return result;
            }
        } else {
            if (type == 0 || type == 12) return result;
        }
        return false;
    }
}
