/*
 * Maps 1 to false and 2 to true; throw null raises a NullPointerException for every other value.
 */
package unnamed;

public abstract class IntBooleanMapper {
    public static boolean toBoolean(int value) {
        switch (value) {
            case 1: {
                return false;
            }
            case 2: {
                return true;
            }
        }

        throw null;
    }
}
