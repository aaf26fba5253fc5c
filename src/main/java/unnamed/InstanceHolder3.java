/*
 * Static slot that can hold one shared instance of this class.
 */
package unnamed;

public final class InstanceHolder3 {

    public static InstanceHolder3 instance;
}
