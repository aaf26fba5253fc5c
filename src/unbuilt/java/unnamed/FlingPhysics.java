/*
 * Fling geometry. A static builder turns a start-to-end segment plus control and anchor points
 * into a four-point CubicCurve. Two instance methods map an offset beyond maxDistance to a factor
 * that rises linearly to damping at maxOffset. The builder reads no fields; the instance methods
 * share only maxDistance and damping.
 */
package unnamed;

public final class FlingPhysics {
    public float damping;
    public float friction;
    public long flingStartX;
    public long flingStartY;
    public long velocityX;
    public long velocityY;
    public long timestamp;
    public float maxDistance;
    public long durationNanos;

    // Builds a cubic curve from the start point past the end point, bending towards the anchor
    public static CubicCurve computeFlingTrajectory(float distance, float stretch, long start, long end, long controlA, long controlB, long anchor, float pull) {
        // The curve's points run tip, secondControl, controlA (replaced by the intersection when
        // one is found), then target. A zero-length or NaN segment takes the else branch, which
        // reports through Failures.illegalArgument and returns null if that call returns.
        long delta = OffsetMath.minus(end, start);
        float length = OffsetMath.getDistance(delta);
        OffsetBox intersection = null;
        CubicCurve curve = null;
        if (length > 0.0f) {
            long direction = OffsetMath.div(delta, length);
            long tip = OffsetMath.plus(start, OffsetMath.times(OffsetMath.times(direction, distance), 1.0f + stretch));
            long midpoint = OffsetMath.div(OffsetMath.plus(controlA, controlB), 2.0f);
            long blended = OffsetBox.pack(GeometryUtils.lerp(OffsetMath.getX(controlA), OffsetMath.getX(midpoint), stretch), GeometryUtils.lerp(OffsetMath.getY(controlA), OffsetMath.getY(midpoint), stretch));
            long target = OffsetMath.plus(anchor, OffsetMath.times(GeometryUtils.offset(OffsetMath.getX(blended) - OffsetMath.getX(anchor), OffsetMath.getY(blended) - OffsetMath.getY(anchor)), pull));
            long toTarget = OffsetMath.minus(target, anchor);
            // Rotating toTarget by 90 degrees twice makes normal its negation. For example,
            // toTarget (3, 4) gives perpendicular (-4, 3) and normal (-3, -4).
            long perpendicular = OffsetBox.pack(-OffsetMath.getY(toTarget), OffsetMath.getX(toTarget));
            long normal = OffsetBox.pack(-OffsetMath.getY(perpendicular), OffsetMath.getX(perpendicular));
            float denominator = OffsetMath.dot(direction, normal);
            // Nearly parallel lines have no usable intersection
            if (!(Math.abs(denominator) < 0.0001f)) {
                float numerator = OffsetMath.dot(OffsetMath.minus(target, end), normal);
                // This accepts the point only when |numerator / denominator| is at most 10000. The
                // point is where the line through end along direction meets the line through
                // target perpendicular to toTarget, solving dot(point - target, normal) = 0.
                if (!(Math.abs(denominator) < Math.abs(numerator) * 0.0001f)) {
                    long point = OffsetMath.plus(end, OffsetMath.times(direction, numerator / denominator));
                    intersection = new OffsetBox();
                    intersection.packedValue = point;
                }
            }
            if (intersection != null) {
                controlA = intersection.packedValue;
            }
            // This point lies one third of the way from controlA to tip. For example, tip (0, 0)
            // and controlA (3, 0) give (2, 0).
            long secondControl = OffsetMath.div(OffsetMath.plus(tip, OffsetMath.times(controlA, 2.0f)), 3.0f);
            float[] points = {OffsetMath.getX(tip), OffsetMath.getY(tip), OffsetMath.getX(secondControl), OffsetMath.getY(secondControl), OffsetMath.getX(controlA), OffsetMath.getY(controlA), OffsetMath.getX(target), OffsetMath.getY(target)};
            curve = new CubicCurve(points);
        } else {
            Failures.illegalArgument("Can't get the direction of a 0-length vector");
        }
        return curve;
    }

    /**
     * Returns 0 up to maxDistance, then ramps linearly, then returns damping beyond maxOffset().
     * With maxDistance 100 and damping 0.5, maxOffset is 150: offset 120 gives 0.2, and offset 150
     * gives 0.5, so the ramp meets the cap. With damping 0 both bounds are equal, so the division
     * is never reached. A NaN offset yields 0.
     */
    public final float dampingFactorAt(float offset) {
        float threshold = this.maxDistance;
        float damping = this.damping;
        float factor = 0.0f;
        if (!(offset > maxOffset())) {
            if (offset > threshold) {
                factor = (offset - threshold) * damping / (maxOffset() - threshold);
            }
            return factor;
        }
        return damping;
    }

    public final float maxOffset() {
        return this.maxDistance * (1.0f + this.damping);
    }
}
