/*
 * Maps the inputs 1 through 6 to the bytes 7 down to 2, so the result is 8 minus the input.
 */
package unnamed;

public abstract class LevelByteMapper {
    public static byte toLevelByte(int value) {
        switch (value) {
            case 1:
                return (byte) 7;
            case 2:
                return (byte) 6;
            case 3:
                return (byte) 5;
            case 4:
                return (byte) 4;
            case 5:
                return (byte) 3;
            case 6:
                return (byte) 2;
            // Any other input, including 0, runs throw null, which raises a NullPointerException.
            default:
                throw null;
        }
    }
}
