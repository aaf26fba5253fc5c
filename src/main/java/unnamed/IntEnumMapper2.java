/*
 * Static lookups that turn small integers into fixed integer codes; any input outside a method's
 * table, negatives included, maps to 0.
 */
package unnamed;

public abstract class IntEnumMapper2 {
    /**
     * Nested ternaries map 0, 1 and 2 to 1, 2 and 3; for example 2 fails the first two tests and
     * yields 3, while 3 yields 0.
     */
    public static int mapIndexToSlot(int value) {
        return value != 0 ? value != 1 ? value != 2 ? 0 : 3 : 2 : 1;
    }

    /**
     * Maps 0 through 4 to 1 through 5 by raising result at each failed equality test; 4 ends at 5
     * and 7 ends at 0.
     */
    public static int mapLevelToCode(int value) {
        int result = 1;
        if (value != 0) {
            result = 2;
            if (value != 1) {
                result = 3;
                if (value != 2) {
                    result = 4;
                    if (value != 3) {
                        result = value != 4 ? 0 : 5;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same table as mapLevelToCode, so both return equal codes for every input.
     */
    public static int mapPriorityToCode(int value) {
        int result = 1;
        if (value != 0) {
            result = 2;
            if (value != 1) {
                result = 3;
                if (value != 2) {
                    result = 4;
                    if (value != 3) {
                        result = value != 4 ? 0 : 5;
                    }
                }
            }
        }
        return result;
    }
}
