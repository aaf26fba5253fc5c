/*
 * Holds one SharedValue, created at class initialization, as a shared constant.
 */
package unnamed;

public abstract class InstanceHolder4 {
    public static final SharedValue INSTANCE = new SharedValue();
}
