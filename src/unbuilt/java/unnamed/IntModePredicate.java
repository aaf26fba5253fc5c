/*
 * Int filter with three shared instances, each testing whether one IntEnumMapper2 code of the
 * value is nonzero.
 */
package unnamed;

public final class IntModePredicate implements IntFilter {
    public static final IntFilter MODE_0 = new IntModePredicate((byte) 0);
    public static final IntFilter MODE_1 = new IntModePredicate((byte) 1);
    public static final IntFilter MODE_2 = new IntModePredicate((byte) 2);
    public final byte mode;

    public IntModePredicate(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean accepts(int i) {
        byte mode = this.mode;
        // Mode 0 checks priorityCode, mode 1 checks levelCode, and any other mode checks slotCode.
        if (mode != 0) {
            if (mode != 1) {
                return IntEnumMapper2.slotCode(i) != 0;
            }
            return IntEnumMapper2.levelCode(i) != 0;
        }
        return IntEnumMapper2.priorityCode(i) != 0;
    }
}
