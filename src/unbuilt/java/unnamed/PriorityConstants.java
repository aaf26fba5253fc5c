/*
 * Holds a singleton INSTANCE and three shared AndroidContentDataType constants, LOW, MEDIUM and
 * HIGH, whose autofillType values are 0, 1 and 2.
 */
package unnamed;

public final class
PriorityConstants {
    public static final AndroidContentDataType LOW;
    public static final PriorityConstants INSTANCE;
    public static final AndroidContentDataType HIGH;
    public static final AndroidContentDataType MEDIUM;
    static {

        PriorityConstants priorityConstants = new PriorityConstants();
        INSTANCE = priorityConstants;

        // Each constant is one mutable object shared by every user, so changing its autofillType
        // affects all of them.
        AndroidContentDataType low = new AndroidContentDataType();
        low.autofillType = 0;
        LOW = low;

        AndroidContentDataType medium = new AndroidContentDataType();
        medium.autofillType = 1;
        MEDIUM = medium;

        AndroidContentDataType high = new AndroidContentDataType();
        high.autofillType = 2;
        HIGH = high;
    }
}
