/*
 * Holds one static, settable SharedInstance reference.
 */
package unnamed;

public abstract class SharedHolder5 {
    public static SharedInstance instance;
}
