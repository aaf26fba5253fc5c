package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

/**
 * Drives an indeterminate spinner with two lazily created animators: an endlessly repeating
 * rotation animator and a one-shot completion animator. ensureAnimators must run before either is
 * touched, which is why resetAnimation and startAnimation call it first. Both animators animate
 * this object through the two ProgressProperty constants and report to StepAnimatorListener
 * instances tagged 0 and 1.
 */
public final class SpinnerAnimationController extends AnimatorBase {
    /**
     * Each table holds four offsets spaced 1350 apart.
     */
    public static final int[] ROTATION_OFFSETS_0 = {0, 1350, 2700, 4050};
    public static final int[] ROTATION_OFFSETS_1 = {667, 2017, 3367, 4717};
    public static final int[] ROTATION_OFFSETS_2 = {1000, 2350, 3700, 5050};
    public static final ProgressProperty ANIMATION_FRACTION = new ProgressProperty(Float.class, "animationFraction", (byte) 0);
    public static final ProgressProperty COMPLETE_END_FRACTION = new ProgressProperty(Float.class, "completeEndFraction", (byte) 1);
    public ObjectAnimator rotationAnimator;
    public ObjectAnimator completeAnimator;
    public CompleteInterpolator completeInterpolator;
    public SpinnerSpec spec;
    /**
     * Reset to 0 by resetAnimation and startAnimation together with the first segment's angle.
     */
    public int segmentIndex = 0;
    public float baseRotation = 0.0f;
    public float completeStartFraction = 0.0f;
    public ProgressAnimationCallback callback;

    @Override
    public void resetAnimation() {
        ensureAnimators();
        ObjectAnimator objectAnimator = this.rotationAnimator;
        SpinnerSpec spinnerSpec = this.spec;
        // Durations are recomputed because spec.scale may have changed since creation; scale 0.5
        // gives 2700 ms rotation and 166 ms completion, the long cast truncating 166.5.
        objectAnimator.setDuration((long) (spinnerSpec.scale * 5400.0f));
        this.completeAnimator.setDuration((long) (spinnerSpec.scale * 333.0f));
        this.segmentIndex = 0;
        // Assumes at least one segment exists; an empty list throws here.
        SpinnerSegment spinnerSegment = (SpinnerSegment) this.segments.get(0);
        spinnerSegment.startAngle = spinnerSpec.angles[0];
        this.completeStartFraction = 0.0f;
    }

    @Override
    public void startAnimation() {
        ensureAnimators();
        this.segmentIndex = 0;
        SpinnerSegment spinnerSegment = (SpinnerSegment) this.segments.get(0);
        spinnerSegment.startAngle = this.spec.angles[0];
        this.completeStartFraction = 0.0f;
        // Only the rotation starts; the completion animator waits for continueCompleteAnimation.
        this.rotationAnimator.start();
    }

    @Override
    public void continueCompleteAnimation() {
        Animator animator = this.completeAnimator;
        // Does nothing before ensureAnimators has run or while completion is already in progress,
        // so repeated calls never restart it.
        if (animator == null || animator.isRunning()) {
            return;
        }
        if (this.drawable.isVisible()) {
            this.completeAnimator.start();
        } else {
            // When the drawable is hidden, completion is skipped and the rotation is cancelled
            // instead.
            stopAnimation();
        }
    }

    @Override
    public void stopAnimation() {
        Animator animator = this.rotationAnimator;
        if (animator != null) {
            // Cancels only the rotation; a running completion animator is left alone.
            animator.cancel();
        }
    }

    @Override
    public void setCallback(ProgressAnimationCallback progressAnimationCallback) {
        this.callback = progressAnimationCallback;
    }

    @Override
    public void clearCallback() {
        this.callback = null;
    }

    public void ensureAnimators() {
        SpinnerSpec spinnerSpec = this.spec;
        if (this.rotationAnimator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.rotationAnimator = ofFloat;
            ofFloat.setDuration((long) (spinnerSpec.scale * 5400.0f));
            // A null interpolator makes the rotation linear, and a repeat count of -1 repeats it
            // forever until cancelled.
            this.rotationAnimator.setInterpolator(null);
            this.rotationAnimator.setRepeatCount(-1);
            this.rotationAnimator.addListener(new StepAnimatorListener(this, (byte) 0));
        }
        if (this.completeAnimator == null) {
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0.0f, 1.0f);
            this.completeAnimator = ofFloat2;
            ofFloat2.setDuration((long) (spinnerSpec.scale * 333.0f));
            // Unlike the rotation, completion plays once with its own interpolator.
            this.completeAnimator.setInterpolator(this.completeInterpolator);
            this.completeAnimator.addListener(new StepAnimatorListener(this, (byte) 1));
        }
    }
}
