/*
 * Reports an invalid enum through Assertions.fail for values outside 0 to 2 inclusive.
 */
package unnamed;

public abstract class EnumChecks {
    public static void checkRange(int value) {
        if ((value < 0) || (value > 2)) {
            Assertions.fail("Invalid enum value.");
        }
    }
}
