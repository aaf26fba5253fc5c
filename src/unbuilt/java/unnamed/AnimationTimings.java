/*
 * Supplies fixed TouchTargetSpec values: a touch scale of 16, then 40, 300, 400 and 0 as long
 * values for the glow threshold and the packed getters.
 */
package unnamed;

public final class AnimationTimings implements TouchTargetSpec {
    @Override
    public final float getTouchScale() {
        return 16.0F;
    }

    @Override
    public final long getGlowThreshold() {
        return 40L;
    }

    @Override
    public final long getPackedSize() {
        return 300L;
    }

    @Override
    public final long getPackedOffset() {
        return 400L;
    }

    @Override
    public final long getPackedPadding() {
        return 0L;
    }
}
