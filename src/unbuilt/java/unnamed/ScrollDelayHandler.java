/*
 * Copies the animator's interpolated value into the state's progress only while progress is zero
 * or less (or NaN); once progress is positive it is left alone.
 */
package unnamed;

public final class ScrollDelayHandler implements ResultListener10 {
    @Override
    public final void onEvent(FloatAnimator animator) {
        AnimationState state = this.state;
        float progress = state.progress;
        if (progress > 0.0F) {
            return;
        }
        float interpolatedValue = animator.interpolatedValue();
        state.setProgress(interpolatedValue);
    }

    public AnimationState state;
}
