/*
 * Holds a mutable pair of float coordinates with no behavior.
 */
package unnamed;

public final class FloatPoint2 {
    public float x;
    public float y;
}
