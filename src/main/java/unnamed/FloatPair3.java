/*
 * Mutable holder for two float coordinates, with no behavior.
 */
package unnamed;

public final class FloatPair3 {
    public float x;
    public float y;
}
