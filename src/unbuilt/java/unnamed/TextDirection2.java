/*
 * A text direction enum that carries a byte code. fromCode maps 0, 1 and 2 back to INHERIT, LTR
 * and RTL and reports any other code as an illegal argument.
 */
package unnamed;

public enum TextDirection2 {
    INHERIT(0),
    LTR(1),
    RTL(2);

    public final byte code;

    TextDirection2(int i) {
        this.code = (byte) i;
    }

    public static TextDirection2 fromCode(int i) {
        if (i == 0) {
            return INHERIT;
        }
        if (i == 1) {
            return LTR;
        }
        if (i != 2) {
            ExceptionThrowers.throwIllegalArgumentWithCount(i, "Unknown enum value: ");
            return null;
        }
        return RTL;
    }
}
