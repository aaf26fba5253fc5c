/*
 * Maps the four known priority codes 100, 102, 104 and 105 to their names; any other code calls
 * AssertUtil.fail and then returns null.
 */
package unnamed;

public abstract class LocationPriority {
    public static String priorityToName(int i) {
        if (i == 100) {
            return "HIGH_ACCURACY";
        }
        if (i == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (i == 104) {
            return "LOW_POWER";
        }
        if (i != 105) {
            AssertUtil.fail();
            return null;
        }
        return "PASSIVE";
    }
}
