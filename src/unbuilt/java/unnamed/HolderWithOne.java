/*
 * Mutable holder for a single ValueBox reference, which is null until assigned.
 */
package unnamed;

public final class HolderWithOne {
    public ValueBox value;
}
