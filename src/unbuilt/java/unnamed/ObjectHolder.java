/*
 * Mutable holder for a single HeldValue, null until a value is assigned.
 */
package unnamed;

public final class ObjectHolder {
    public HeldValue value;
}
