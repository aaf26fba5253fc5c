/*
 * Converts between two small integer codings that are inverses of each other: decodeIntValue maps
 * 0..4 to 1..5, and encodeByte maps 1..5 back to 0..4 as a byte.
 */
package unnamed;

public abstract class EnumConverters {

    /**
     * Any input outside 0..4 yields 0, and encodeByte does not accept 0; e.g. 7 decodes to 0, and
     * encoding that 0 throws.
     */
    public static int decodeIntValue(int encodedValue) {
        switch (encodedValue) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    public static byte encodeByte(int decodedValue) {
        int result;
        switch (decodedValue) {
            case 1:
                result = 0;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = 3;
                break;
            case 5:
                result = 4;
                break;
            default:
                // Inputs outside 1..5, including 0, reach this line, where throwing null raises a
                // NullPointerException.
                throw null;
        }
        return (byte) result;
    }
}
