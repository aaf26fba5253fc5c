/*
 * Reads the current fling velocity from the platform tracker held by VelocityTrackerHelper and
 * limits it on each axis. The caller packs both axis limits into one long through FloatPacker. The
 * result comes back packed the same way through FloatPacking, or as 0 when no VelocityTracker
 * exists yet.
 */
package unnamed;

import android.view.VelocityTracker;

public final class FlingVelocityTracker {
    /**
     * Owns the platform VelocityTracker that computeClampedVelocity reads; that tracker may still
     * be null.
     */
    public final VelocityTrackerHelper tracker = new VelocityTrackerHelper();

    public final long computeClampedVelocity(long maximumVelocity) {
        // Both limits must be strictly positive. A NaN limit also fails this test, because every
        // comparison with NaN is false, so zero, negative and NaN limits never reach the clamp.
        if (!(FloatPacker.unpackX(maximumVelocity) > 0.0f) || !(FloatPacker.unpackY(maximumVelocity) > 0.0f)) {
            Checks2.throwIllegalState("maximumVelocity should be a positive value. You specified=".concat(FloatPacker.format(maximumVelocity)));
            throw null;
        }
        VelocityTrackerHelper velocityTrackerHelper = this.tracker;
        VelocityTracker velocityTracker = velocityTrackerHelper.velocityTracker;
        // Stays 0 when there is no tracker, so callers get 0 without any velocity being computed.
        long velocity = 0;
        if (velocityTracker != null) {
            // With units of 1000, getXVelocity and getYVelocity report pixels per second, the
            // scale the limits are compared against.
            velocityTracker.computeCurrentVelocity(1000);
            VelocityTracker velocityTracker2 = velocityTrackerHelper.velocityTracker;
            if (velocityTracker2 == null) {
                RuntimeUtils.throwUninitializedProperty("velocityTracker");
                throw null;
            }
            float xVelocity = velocityTracker2.getXVelocity();
            float minX = -FloatPacker.unpackX(maximumVelocity);
            float maxX = FloatPacker.unpackX(maximumVelocity);
            // Each axis is clamped to [-max, max].
            if (!Float.isNaN(minX)) {
                if (!Float.isNaN(maxX)) {
                    // Because the positive check above passed, min is the negated max here and so
                    // lies below it.
                    if (Float.compare(minX, maxX) > 0) {
                        throw new IllegalArgumentException(minX + " > " + maxX);
                    }
                    // Example: with an x limit of 2000, a measured 3500 becomes 2000, -2600
                    // becomes -2000, and 1200 passes through unchanged.
                    float clampedX = Math.min(maxX, Math.max(xVelocity, minX));
                    VelocityTracker velocityTracker3 = velocityTrackerHelper.velocityTracker;
                    if (velocityTracker3 == null) {
                        RuntimeUtils.throwUninitializedProperty("velocityTracker");
                        throw null;
                    }
                    float yVelocity = velocityTracker3.getYVelocity();
                    float minY = -FloatPacker.unpackY(maximumVelocity);
                    float maxY = FloatPacker.unpackY(maximumVelocity);
                    if (!Float.isNaN(minY)) {
                        if (!Float.isNaN(maxY)) {
                            if (Float.compare(minY, maxY) > 0) {
                                throw new IllegalArgumentException(minY + " > " + maxY);
                            }
                            // The y velocity is clamped against its own limit in the same way, and
                            // both clamped values are packed into one long.
                            velocity = FloatPacking.packFloats(clampedX, Math.min(maxY, Math.max(yVelocity, minY)));
                        } else {
                            Failures.throwIllegalArgument("max is NaN");
                        }
                    } else {
                        Failures.throwIllegalArgument("min is NaN");
                    }
                } else {
                    Failures.throwIllegalArgument("max is NaN");
                }
            } else {
                Failures.throwIllegalArgument("min is NaN");
            }
        }
        return velocity;
    }
}
