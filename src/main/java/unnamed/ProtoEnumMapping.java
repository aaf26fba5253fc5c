/*
 * Two static lookups that shift between a 0-based number range and a 1-based code range;
 * toZeroBased undoes _forNumber for 0 through 9.
 */
package unnamed;

public abstract class ProtoEnumMapping {

    /**
     * Returns number plus one for 0 through 9, so 4 gives 5; every other input, including
     * negatives, gives 0 rather than an error.
     */
    public static int _forNumber(int number) {
        if (number == 0) {
            return 1;
        }
        if (number == 1) {
            return 2;
        }
        if (number == 2) {
            return 3;
        }
        if (number == 3) {
            return 4;
        }
        if (number == 4) {
            return 5;
        }
        if (number == 5) {
            return 6;
        }
        if (number == 6) {
            return 7;
        }
        if (number == 7) {
            return 8;
        }
        if (number == 8) {
            return 9;
        }
        if (number != 9) {
            return 0;
        }
        return 10;
    }

    /**
     * Maps 1 through 10 back to 0 through 9. Zero and anything else outside that range reach throw
     * null and raise a NullPointerException, so a 0 from _forNumber cannot be passed back.
     */
    public static byte toZeroBased(int number) {
        switch (number) {
            case 1:
                return (byte) 0;
            case 2:
                return (byte) 1;
            case 3:
                return (byte) 2;
            case 4:
                return (byte) 3;
            case 5:
                return (byte) 4;
            case 6:
                return (byte) 5;
            case 7:
                return (byte) 6;
            case 8:
                return (byte) 7;
            case 9:
                return (byte) 8;
            case 10:
                return (byte) 9;
            default:
                throw null;
        }
    }

}
