/*
 * Maps a one-based index from 1 to 8 onto a zero-based byte from 0 to 7.
 */
package unnamed;

public abstract class ByteIndexConverter {
    /**
     * For example, 1 gives 0 and 8 gives 7. Any other input, including 0 or 9, reaches the default
     * branch.
     */
    public static byte toByteIndex(int index) {
        byte result;
        switch (index) {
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
            case 6:
                result = 5;
                break;
            case 7:
                result = 6;
                break;
            case 8:
                result = 7;
                break;
            default:
                // throw null raises a NullPointerException, so an out-of-range index fails instead
                // of returning a value.
                throw null;
        }
        return result;
    }
}
