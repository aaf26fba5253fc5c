/*
 * Integer filter whose accepted set depends on a kind byte; three shared instances cover kinds 0,
 * 1 and 2.
 */
package unnamed;

public final class ByteTypedIntFilter implements IntFilter {
    public static final IntFilter FIRST_FILTER;
    public static final IntFilter SECOND_FILTER;
    public static final IntFilter THIRD_FILTER;
    public final byte kind;

    static {
        IntFilter first;
        first = new ByteTypedIntFilter((byte) 0);
        FIRST_FILTER = first;

        IntFilter second;
        second = new ByteTypedIntFilter((byte) 1);
        SECOND_FILTER = second;

        IntFilter third;
        third = new ByteTypedIntFilter((byte) 2);
        THIRD_FILTER = third;
    }

    public ByteTypedIntFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accepts(int n) {
        boolean result;
        // Kinds 0 and 1 accept only 0 and 1, and any other kind also accepts 2. Among the shared
        // instances, accepts(2) is true only for THIRD_FILTER, while accepts(3) is false for all
        // of them.
        switch (kind) {
            case 0:
                result = n == 0 || n == 1;
                break;
            case 1:
                result = n == 0 || n == 1;
                break;
            default:
                result = n == 0 || n == 1 || n == 2;
                break;
        }
        return result;
    }
}
