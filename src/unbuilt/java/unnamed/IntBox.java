/*
 * Mutable int exposed as an IntValueProvider; value starts at zero.
 */
package unnamed;

public final class IntBox implements IntValueProvider {
    public int value;
}
