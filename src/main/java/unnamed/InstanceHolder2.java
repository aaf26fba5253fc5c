/*
 * Holds one shared, mutable static slot for an InstanceHolder2, null until assigned.
 */
package unnamed;

public final class InstanceHolder2 {
    public static InstanceHolder2 instance;
}
