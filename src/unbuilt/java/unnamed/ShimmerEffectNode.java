/*
 * A modifier node that runs shimmer animations in its coroutine scope. onAttach cancels any
 * earlier animation job, creates the offset, alpha and scale animatables when they are missing,
 * and launches ShimmerAnimationBlock. onDetach drops those animatables and sets repeatCount to -1.
 * startProgressAnimation restarts progress from its current value, with a duration derived from
 * travel and repeat count, or resets progress to 0 when no animation can run.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class ShimmerEffectNode extends BaseModifierNode {
    public OutlineShape shimmerShape;
    public float shimmerWidth;
    public OffsetPoint startOffset;
    public OffsetPoint endOffset;
    public ShaderPaint gradientBrush;
    public PaintBrush shimmerBrush;
    public AnimatedValue offsetAnimatable;
    public AnimatedValue alphaAnimatable;
    public AnimatedValue scaleAnimatable;
    public AnimatedValue progressAnimatable;
    public LaunchedJob progressJob;
    public LaunchedJob animationJob;
    public int repeatCount;
    public long startTime;
    public long lastFrameTime;
    public ParcelableSnapshotMutableFloatState progress;
    public float offsetX;
    public float travelDistance;
    public float travelDuration;

    @Override
    public final void onAttach() {
        // Cancelling first means a repeated onAttach replaces the animation job rather than adding
        // a second one.
        Cancelable existingJob = animationJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        // A new job is launched only while the node is attached and the scope is active. Otherwise
        // the earlier job stays cancelled and nothing new starts.
        if (isAttached && ScopeUtils.isActive(getCoroutineScope())) {
            // Animatables survive across attaches unless onDetach cleared them. Scale starts at
            // 0.1, while offset and alpha start at 0.
            if (offsetAnimatable == null) {
                offsetAnimatable = Animatables.create(0f);
            }
            if (alphaAnimatable == null) {
                alphaAnimatable = Animatables.create(0f);
            }
            if (scaleAnimatable == null) {
                scaleAnimatable = Animatables.create(0.1f);
            }
            animationJob = Coroutines.launch(getCoroutineScope(), null, 0,
                    new ShimmerAnimationBlock(this, null), 3);
        }
    }

    @Override
    public final void onDetach() {
        // Clearing the animatables makes the next onAttach recreate them from their start values.
        // A repeatCount of -1 fails the positive check in startProgressAnimation.
        offsetAnimatable = null;
        alphaAnimatable = null;
        scaleAnimatable = null;
        repeatCount = -1;
    }

    public final void startProgressAnimation() {
        ParcelableSnapshotMutableFloatState progressState = progress;
        Cancelable existingJob = progressJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        // The old job and animatable are always dropped, even when no new animation starts.
        progressJob = null;
        progressAnimatable = null;
        // Progress is touched only while attached, active and with a positive shimmer width.
        // Otherwise progress keeps its current value.
        if (isAttached && ScopeUtils.isActive(getCoroutineScope()) && shimmerWidth > 0.0f) {
            // Both travel values must be strictly positive, or the code falls through to resetting
            // progress.
            if (FloatUtils.compare(travelDistance, 0.0f) > 0 && FloatUtils.compare(travelDuration, 0.0f) > 0) {
                int repeatCount = this.repeatCount;
                if (repeatCount > 0) {
                    // For example, travelDuration 2, travelDistance 4 and repeatCount 3 give 2 / 4
                    // × 1000 × 3 = 1500. A result below 50 is raised to 50.
                    int adjustedDuration = Math.round(travelDuration / travelDistance * 1000.0f * repeatCount);
                    int duration = adjustedDuration < 50 ? 50 : adjustedDuration;
                    float currentOffset = progressState.getFloatValue();
                    // The animatable starts at the current progress value, so a restart continues
                    // from there instead of jumping.
                    progressAnimatable = Animatables.create(currentOffset);
                    progressJob = Coroutines.launch(getCoroutineScope(), null, 0,
                            new ProgressAnimationBlock(this, currentOffset, duration, null), 3);
                    return;
                }
            }
            // Reached when a travel value or repeatCount is not positive: progress is set to 0 and
            // no job runs.
            progressState.setFloatValue(0.0f);
        }
    }
}
