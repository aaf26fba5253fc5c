/*
 * Value object for a fling's distance, initial velocity and duration, with equals, hashCode and
 * toString built from those fields.
 */
package unnamed;

public final class FlingInfo {
    public float distance;
    public float initialVelocity;
    public long duration;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo that = (FlingInfo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.initialVelocity, that.initialVelocity) == 0
                && Float.compare(this.distance, that.distance) == 0
                && this.duration == that.duration;
    }

    @Override
    public final int hashCode() {
        return (((Float.hashCode(this.initialVelocity) * 31) + Float.hashCode(this.distance)) * 31) + Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
