/*
 * Mutable holder for a single Delegate reference, which is null until assigned.
 */
package unnamed;

public final class ObjectHolder3 {
    public Delegate delegate;
}
