/*
 * Drives an indeterminate spinner with two lazily created ObjectAnimators. The main animator moves
 * animationFraction from 0 to 1 over 6000 ms times the spec's scale and repeats. The completion
 * animator drives completeEndFraction once over 500 ms times scale. start and reset both create
 * missing animators and return the first segment to the spec's first color; a
 * SwitchAnimatorListener, distinguished by a byte, is attached to each animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

public final class IndeterminateProgressDrawable extends BaseProgressDrawable {
    public static final float[] KEY_FRAME_FRACTIONS = {0.1f, 0.87f};
    /**
     * Offsets 1500 ms apart, four of them within the 6000 ms base cycle.
     */
    public static final int[] SEGMENT_START_OFFSETS_MS = {0, 1500, 3000, 4500};
    public static final SpinnerAngleProperty ANIMATION_FRACTION_PROPERTY = new SpinnerAngleProperty(Float.class, "animationFraction", (byte) 0);
    public static final SpinnerAngleProperty COMPLETE_END_FRACTION_PROPERTY = new SpinnerAngleProperty(Float.class, "completeEndFraction", (byte) 1);
    public static final EasingCurve INTERPOLATOR = Interpolators.DEFAULT;
    public ObjectAnimator animator;
    public ObjectAnimator completeAnimator;
    public float animationPosition;
    public int segmentIndex;
    public TimeInterpolator interpolator;
    public ProgressSpec spec;
    public float animationValue;
    public ProgressAnimationCallback listener;

    @Override
    public final void setAnimationCallback(ProgressAnimationCallback progressAnimationCallback) {
        this.listener = progressAnimationCallback;
    }

    @Override
    public final void start() {
        // ensureAnimators must run first because the animator fields stay null until it creates
        // them.
        ensureAnimators();
        this.segmentIndex = 0;
        ((SpinnerSegment) this.segments.get(0)).color = this.spec.colors[0];
        this.animationPosition = 0.0f;
        this.animator.start();
    }

    @Override
    public final void startCompleteAnimation() {
        ObjectAnimator objectAnimator = this.completeAnimator;
        // A running completion animation is left alone, and a null animator means neither start
        // nor reset has run, so nothing happens.
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            // When the drawable is not visible, the completion animation is skipped and the main
            // animator is cancelled instead.
            if (this.drawable.isVisible()) {
                this.completeAnimator.start();
            } else {
                stop();
            }
        }
    }

    @Override
    public final void stop() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void reset() {
        ensureAnimators();
        // ensureAnimators sets durations only when it creates the animators, so they are
        // recomputed here from the current scale: scale 0.5 gives 3000 ms and 250 ms.
        this.animator.setDuration((long) (this.spec.scale * 6000.0f));
        this.completeAnimator.setDuration((long) (this.spec.scale * 500.0f));
        this.segmentIndex = 0;
        ((SpinnerSegment) this.segments.get(0)).color = this.spec.colors[0];
        this.animationPosition = 0.0f;
    }

    @Override
    public final void unregisterCallback() {
        this.listener = null;
    }

    public final void ensureAnimators() {
        ProgressSpec progressSpec = this.spec;
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.animator.setDuration((long) (progressSpec.scale * 6000.0f));
            // A null interpolator makes the animator linear, and a repeat count of -1 keeps it
            // cycling until stop cancels it.
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new SwitchAnimatorListener(this, (byte) 0));
        }
        if (this.completeAnimator == null) {
            this.completeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION_PROPERTY, new float[]{0.0f, 1.0f});
            this.completeAnimator.setDuration((long) (progressSpec.scale * 500.0f));
            this.completeAnimator.addListener(new SwitchAnimatorListener(this, (byte) 1));
        }
    }
}
