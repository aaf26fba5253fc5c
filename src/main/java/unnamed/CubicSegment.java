/*
 * Holds one cubic curve segment as two control points and an end vertex, all mutable PointF
 * objects.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Stores the given points by reference without copying, so later changes to those objects show
     * through this segment.
     */
    public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    /**
     * Prints the vertex first, then both control points, each coordinate rounded to two decimals.
     */
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Float(this.vertex.x), new Float(this.vertex.y), new Float(this.controlPoint1.x), new Float(this.controlPoint1.y), new Float(this.controlPoint2.x), new Float(this.controlPoint2.y));
    }
}
