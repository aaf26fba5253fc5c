/*
 * Mutable holder for a Supplier2 target and an int count.
 */
package unnamed;

public final class TargetHolder {
    public Supplier2 target;
    public int count;
}
