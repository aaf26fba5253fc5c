/*
 * Translates a code in 1..54 to another integer through a fixed switch table; 55 and every value
 * outside 1..55 end in an exception instead of a result.
 */
package unnamed;

public abstract class CodeTable {
    /**
     * Callers must pass 1..54, because there is no fallback value for unknown codes.
     */
    public static final int toNativeCode(int i) {
        // 55 is caught before the switch: ProtoUtil.throwUnknownEnum is called and, should it
        // return, throw null raises a NullPointerException.
        if (i == 55) {
            ProtoUtil.throwUnknownEnum();
            throw null;
        }
        // The 54 outputs are distinct values in 0..70 but follow no order of the inputs, e.g. 2
        // gives 44, 5 gives 3 and 45 gives 70, and values such as 1, 2, 5 and 30 to 35 are never
        // produced, so edit entries one by one.
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 44;
            case 3:
                return 42;
            case 4:
                return 47;
            case 5:
                return 3;
            case 6:
                return 36;
            case 7:
                return 58;
            case 8:
                return 54;
            case 9:
                return 51;
            case 10:
                return 4;
            case 11:
                return 52;
            case 12:
                return 39;
            case 13:
                return 41;
            case 14:
                return 67;
            case 15:
                return 6;
            case 16:
                return 7;
            case 17:
                return 43;
            case 18:
                return 62;
            case 19:
                return 63;
            case 20:
                return 64;
            case 21:
                return 10;
            case 22:
                return 68;
            case 23:
                return 11;
            case 24:
                return 59;
            case 25:
                return 66;
            case 26:
                return 12;
            case 27:
                return 38;
            case 28:
                return 37;
            case 29:
                return 13;
            case 30:
                return 40;
            case 31:
                return 14;
            case 32:
                return 55;
            case 33:
                return 65;
            case 34:
                return 18;
            case 35:
                return 19;
            case 36:
                return 20;
            case 37:
                return 21;
            case 38:
                return 57;
            case 39:
                return 25;
            case 40:
                return 24;
            case 41:
                return 49;
            case 42:
                return 50;
            case 43:
                return 53;
            case 44:
                return 48;
            case 45:
                return 70;
            case 46:
                return 27;
            case 47:
                return 28;
            case 48:
                return 45;
            case 49:
                return 29;
            case 50:
                return 56;
            case 51:
                return 46;
            case 52:
                return 61;
            case 53:
                return 60;
            case 54:
                return 69;
            case 55:
                return -1;
            // Zero, negatives and anything above 55 reach here and throw NullPointerException,
            // since throw null throws that for a null operand.
            default:
                throw null;
        }
    }
}
