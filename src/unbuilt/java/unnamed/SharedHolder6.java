/*
 * Holds one SharedHolderValue, created when the class loads and shared by every caller.
 */
package unnamed;

public abstract class SharedHolder6 {
    public static final SharedHolderValue shared = new SharedHolderValue();
}
