package unnamed;

public abstract class EnumValidator {
    public static void checkEnumValue(int i) {
        if (i < -1 || i > 15) {
            Assertions.fail("Invalid enum value.");
        }
    }
}
