/*
 * Converts a small integer code into a shifted one through one static switch, with no state kept
 * between calls.
 */
package unnamed;

/**
 * Declared abstract and holding only a static method, so it is called through the class name and
 * cannot be instantiated itself.
 */
public abstract class EnumMapper
{
    /**
     * Maps 0..16 to value + 1. Any other input, including negatives and values of 17 or more,
     * gives 0. For example, 4 maps to 5 and 20 maps to 0.
     */
    public static int mapValue(final int value) {
        // Starts at 0 so the default branch can return it unchanged.
        int result = 0;
        switch (value) {
            // The default label comes first, but Java matches case labels by value and not by
            // position, so only inputs outside 0..16 reach it. Every branch returns, so no case
            // falls through into the next.
            default: {
                return result;
            }
            case 16: {
                result = 17;
                return result;
            }
            case 15: {
                result = 16;
                return result;
            }
            case 14: {
                result = 15;
                return result;
            }
            case 13: {
                result = 14;
                return result;
            }
            case 12: {
                result = 13;
                return result;
            }
            case 11: {
                result = 12;
                return result;
            }
            case 10: {
                result = 11;
                return result;
            }
            case 9: {
                result = 10;
                return result;
            }
            case 8: {
                result = 9;
                return result;
            }
            case 7: {
                result = 8;
                return result;
            }
            case 6: {
                result = 7;
                return result;
            }
            case 5: {
                result = 6;
                return result;
            }
            case 4: {
                result = 5;
                return result;
            }
            case 3: {
                result = 4;
                return result;
            }
            case 2: {
                result = 3;
                return result;
            }
            case 1: {
                result = 2;
                return result;
            }
            case 0: {
                result = 1;
                return result;
            }
        }
    }
}
