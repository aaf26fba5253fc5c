/*
 * Feeds a path sink a start that depends on the radius, then a straight segment to a point on the
 * x axis.
 */
package unnamed;

public abstract class ArcPathBuilder {
    public void buildPath(PathSink pathSink, float fraction, float radius) {
        float distance = radius * fraction;
        pathSink.reset(0.0f, distance, 180.0f, 90.0f);
        double length = distance;
        // The sine of 0 degrees is 0, so the end point is (distance, 0); for example, fraction 0.5
        // and radius 20 give lineTo(10, 0).
        pathSink.lineTo((float) (1.0d * length), (float) (Math.sin(Math.toRadians(0.0d)) * length));
    }
}
