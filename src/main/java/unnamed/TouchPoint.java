/*
 * Mutable holder for a float zoom value and integer x and y offsets.
 */
package unnamed;

public final class TouchPoint {
    public float zoom;
    public int offsetX;
    public int offsetY;
}
