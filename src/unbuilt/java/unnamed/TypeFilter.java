/*
 * Int filter that accepts 0, 1 and 2 in either mode, and accepts 3 only in mode 0 (INSTANCE).
 * SECURE, which uses mode 1, rejects 3, and every other value is rejected in both modes.
 */
package unnamed;

public final class TypeFilter implements IntFilter {
    public static final TypeFilter INSTANCE = new TypeFilter((byte) 0);
    public static final TypeFilter SECURE = new TypeFilter((byte) 1);

    public final byte mode;

    public TypeFilter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isValidValue(int value) {
        // For example, isValidValue(3) is true on INSTANCE and false on SECURE, while -1 and 4 are
        // false on both.
        switch (value) {
            case 0:
            case 1:
            case 2:
                return true;
            case 3:
                // Only mode 0 accepts 3.
                return this.mode == 0;
            default:
                return false;
        }
    }
}
