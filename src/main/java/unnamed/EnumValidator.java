/*
 * Fails an assertion for any value below -1 or above 15.
 */
package unnamed;

public abstract class EnumValidator {
    public static void checkEnumValue(int value) {
        if (value < -1 || value > 15) {
            Assertions.fail("Invalid enum value.");
        }
    }
}
