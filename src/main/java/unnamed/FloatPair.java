/*
 * Mutable holder of two public float fields, which start at zero.
 */
package unnamed;

public final class FloatPair {
    public float first;
    public float second;
}
