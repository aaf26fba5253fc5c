/*
 * Converts between a dense position from 1 to 38 and a sparse set of 38 values from 0 to 48, using
 * two switch tables that mirror each other. _getNumber goes from position to value and throws on a
 * position it does not know, while toIndex goes back from value to position and answers 0 for a
 * value it does not know. Both tables keep the same order, so a larger position always gives a
 * larger value.
 */
package unnamed;

/**
 * Holds only static methods and is abstract, so it is used through the class name.
 */
public abstract class ProtoEnumConverter2 {
    /**
     * Positions rise by one while values skip 2, 5, 9 to 11, 16, 19, 21, 22, 25 and 41, so
     * position 4 gives 4 but position 8 gives 12 and position 32 gives 42.
     */
    public static final int _getNumber(int index) {
        int number;
        switch (index) {
            case 1:
                number = 0;
                break;
            case 2:
                number = 1;
                break;
            case 3:
                number = 3;
                break;
            case 4:
                number = 4;
                break;
            case 5:
                number = 6;
                break;
            case 6:
                number = 7;
                break;
            case 7:
                number = 8;
                break;
            case 8:
                number = 12;
                break;
            case 9:
                number = 13;
                break;
            case 10:
                number = 14;
                break;
            case 11:
                number = 15;
                break;
            case 12:
                number = 17;
                break;
            case 13:
                number = 18;
                break;
            case 14:
                number = 20;
                break;
            case 15:
                number = 23;
                break;
            case 16:
                number = 24;
                break;
            case 17:
                number = 26;
                break;
            case 18:
                number = 27;
                break;
            case 19:
                number = 28;
                break;
            case 20:
                number = 29;
                break;
            case 21:
                number = 30;
                break;
            case 22:
                number = 31;
                break;
            case 23:
                number = 32;
                break;
            case 24:
                number = 33;
                break;
            case 25:
                number = 34;
                break;
            case 26:
                number = 35;
                break;
            case 27:
                number = 36;
                break;
            case 28:
                number = 37;
                break;
            case 29:
                number = 38;
                break;
            case 30:
                number = 39;
                break;
            case 31:
                number = 40;
                break;
            case 32:
                number = 42;
                break;
            case 33:
                number = 43;
                break;
            case 34:
                number = 44;
                break;
            case 35:
                number = 45;
                break;
            case 36:
                number = 46;
                break;
            case 37:
                number = 47;
                break;
            case 38:
                number = 48;
                break;
            // Position 0, negatives and anything above 38 end here, and throw null raises a
            // NullPointerException, so callers must pass a position from 1 to 38, such as a
            // nonzero result of toIndex.
            default:
                throw null;
        }
        return number;
    }

    /**
     * Inverse of _getNumber: each value it returns maps back to its own position, so toIndex(12)
     * is 8 and _getNumber(toIndex(12)) is 12 again.
     */
    public static int toIndex(int number) {
        int index;
        switch (number) {
            case 0:
                index = 1;
                break;
            case 1:
                index = 2;
                break;
            case 3:
                index = 3;
                break;
            case 4:
                index = 4;
                break;
            case 6:
                index = 5;
                break;
            case 7:
                index = 6;
                break;
            case 8:
                index = 7;
                break;
            case 12:
                index = 8;
                break;
            case 13:
                index = 9;
                break;
            case 14:
                index = 10;
                break;
            case 15:
                index = 11;
                break;
            case 17:
                index = 12;
                break;
            case 18:
                index = 13;
                break;
            case 20:
                index = 14;
                break;
            case 23:
                index = 15;
                break;
            case 24:
                index = 16;
                break;
            case 26:
                index = 17;
                break;
            case 27:
                index = 18;
                break;
            case 28:
                index = 19;
                break;
            case 29:
                index = 20;
                break;
            case 30:
                index = 21;
                break;
            case 31:
                index = 22;
                break;
            case 32:
                index = 23;
                break;
            case 33:
                index = 24;
                break;
            case 34:
                index = 25;
                break;
            case 35:
                index = 26;
                break;
            case 36:
                index = 27;
                break;
            case 37:
                index = 28;
                break;
            case 38:
                index = 29;
                break;
            case 39:
                index = 30;
                break;
            case 40:
                index = 31;
                break;
            case 42:
                index = 32;
                break;
            case 43:
                index = 33;
                break;
            case 44:
                index = 34;
                break;
            case 45:
                index = 35;
                break;
            case 46:
                index = 36;
                break;
            case 47:
                index = 37;
                break;
            case 48:
                index = 38;
                break;
            // A skipped or out-of-range value such as 2, 41 or 49 gets 0, which no case in
            // _getNumber accepts, so check for 0 before converting back.
            default:
                index = 0;
                break;
        }
        return index;
    }
}
