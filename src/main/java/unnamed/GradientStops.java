/*
 * Holds an int color array and a float position array as public, mutable fields.
 */
package unnamed;

public final class GradientStops {
    public int[] colors;
    public float[] positions;
}
