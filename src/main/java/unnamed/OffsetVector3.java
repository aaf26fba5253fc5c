/*
 * A mutable holder for an x and y float offset plus a scale factor.
 */
package unnamed;

public final class OffsetVector3 {
    public float offsetX;
    public float offsetY;
    public float scale;
}
