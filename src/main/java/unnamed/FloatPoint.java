/*
 * Mutable pair of float coordinates, x and y, held in public fields.
 */
package unnamed;

public final class FloatPoint {
    public float x;
    public float y;
}
