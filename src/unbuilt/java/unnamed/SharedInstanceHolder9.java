/*
 * Holds one SharedInstance, created at class initialization, in a static field.
 */
package unnamed;

public final class SharedInstanceHolder9 {
    public static final SharedInstance instance = new SharedInstance();
}
