/*
 * Computes per-component decay velocities for an animation, reusing one lazily created velocity
 * vector between calls.
 */
package unnamed;

public final class VelocityAnimator {
    public final AnimationEasing computeVelocity(long playTimeNanos, AnimationEasing initialValue, AnimationEasing initialVelocity) {
        AnimationEasing localVelocity = this.velocityVector;
        // The vector takes initialValue's shape on the first call and is reused after that, so
        // each call overwrites and returns the same instance.
        if (localVelocity == null) {
            localVelocity = initialValue.newVector();
            this.velocityVector = localVelocity;
        }
        int size = localVelocity.getSize();
        for (int i = 0; i < size; i++) {
            // Each component uses the matching entry of initialVelocity at the same play time.
            this.velocityVector.set(i, this.decayFunction.getVelocity(playTimeNanos, initialVelocity.get(i)));
        }
        return this.velocityVector;
    }

    public FloatInterpolator decayFunction;
    public AnimationEasing positionVector;
    public AnimationEasing velocityVector;
    public AnimationEasing targetVector;
    public float decayRate;
}
