/*
 * Mutable holder for a single ValueSupplier2, kept in a public field.
 */
package unnamed;

public final class ValueHolder11 {
    public ValueSupplier2 value;
}
