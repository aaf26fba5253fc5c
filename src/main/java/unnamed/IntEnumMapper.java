/*
 * Maps small ints to codes: each of 0 through 5 maps to one more than itself, 7 maps to 7, and
 * every other value, including 6 and negatives, maps to 0.
 */
package unnamed;

public abstract class IntEnumMapper
{
    /**
     * The nested checks amount to a lookup; for example mapToCode(3) returns 4, and mapToCode(6)
     * returns 0 because 6 is never tested.
     */
    public static int mapToCode(final int value) {
        int code;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value != 5) {
                                if (value != 7) {
                                    // Fallback for any value outside 0 to 5 and 7.
                                    code = 0;
                                }
                                else {
                                    code = 7;
                                }
                            }
                            else {
                                code = 6;
                            }
                        }
                        else {
                            code = 5;
                        }
                    }
                    else {
                        code = 4;
                    }
                }
                else {
                    code = 3;
                }
            }
            else {
                code = 2;
            }
        }
        else {
            code = 1;
        }
        return code;
    }
}
