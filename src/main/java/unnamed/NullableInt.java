/*
 * Mutable holder for an optional integer, where null means no value is set.
 */
package unnamed;

public final class NullableInt {
    public Integer value;
}
