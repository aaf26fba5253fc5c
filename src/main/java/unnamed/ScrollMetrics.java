/*
 * Mutable holder of origin and extent for each axis, plus a stride.
 */
package unnamed;

public final class ScrollMetrics {
    public int originY;
    public int originX;
    public int extentY;
    public int extentX;
    public int stride;
}
