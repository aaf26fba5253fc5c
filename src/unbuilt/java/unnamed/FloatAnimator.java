/*
 * Animator whose fraction runs from 0 to 1 and is mapped linearly between a start and an end
 * supplier. It registers itself with an AnimatorScheduler held weakly. state is 3 when idle, 1
 * while running and 2 during a cancel. start acts only from 3, while end and cancel act only when
 * not 3. start fires the start callbacks and then one update at fraction 0. end fires one update
 * at fraction 1 unless it follows a cancel or suppressUpdates is set, then fires the end
 * callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.util.FloatProperty;
import android.view.animation.PathInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.function.Supplier;

public final class FloatAnimator extends Animator {
    public long duration;
    public float fraction;
    public long startDelay;
    public Supplier startSupplier;
    public Supplier endSupplier;
    public final ObserverList2 listeners = new ObserverList2();
    public final ArrayList updateListeners = new ArrayList();
    /**
     * Starts idle (3).
     */
    public byte state = 3;
    public long elapsedTime;

    @Override
    public final boolean isRunning() {
        // Only state 1 counts as running; a cancel in progress (2) does not.
        return this.state == 1;
    }
    /**
     * Weak so the animator does not keep its scheduler alive.
     */
    public final WeakReference ownerRef;
    public TimeInterpolator interpolator;
    /**
     * When set, end skips the final fraction-1 update; start clears it.
     */
    public boolean suppressUpdates;
    public final ArrayList secondaryListeners = new ArrayList();

    /**
     * Defaults to the decelerate interpolator and values 0 to 1.
     */
    public FloatAnimator(AnimatorScheduler owner) {
        ownerRef = new WeakReference(owner);
        interpolator = MotionInterpolators.decelerateInterpolator;
        setValues(0.0f, 1.0f);
    }

    public static FloatAnimator createAnimator(AnimatorScheduler owner, float start, float end, long duration, ResultListener10 resultListener) {
        FloatAnimator animator = new FloatAnimator(owner);
        animator.setValues(start, end);
        if (resultListener != null) {
            animator.addUpdateListener(resultListener);
        }
        // Negative durations clamp to 0, e.g. -50 becomes 0.
        animator.duration = 0 <= duration ? duration : 0;
        return animator;
    }

    /**
     * Uses the emphasized interpolator and attaches a PropertyUpdater holding target and property
     * as an update listener.
     */
    public static FloatAnimator createPropertyAnimator(AnimatorScheduler owner, Object target, FloatProperty property, float start, float end, long duration) {
        PropertyUpdater listener;
        PathInterpolator interpolator = MotionInterpolators.emphasizedInterpolator;
        FloatAnimator animator = new FloatAnimator(owner);
        animator.setValues(start, end);
        animator.duration = 0 <= duration ? duration : 0;
        listener = new PropertyUpdater();
        listener.property = property;
        listener.target = target;
        animator.addUpdateListener(listener);
        animator.interpolator = interpolator;
        return animator;
    }

    public final void addUpdateListener(ResultListener10 resultListener) {
        updateListeners.add(resultListener);
    }

    @Override
    public final void addListener(AnimatorListener listener) {
        listeners.add(listener);
    }

    public final float interpolatedValue() {
        // Reads the suppliers on each call; e.g. start 10, end 30 and fraction 0.25 give 10 + 0.25
        // * 20 = 15.
        return (Float) startSupplier.get() + fraction * ((Float) endSupplier.get() - (Float) startSupplier.get());
    }

    @Override
    public final void cancel() {
        // Has no effect when idle. State 2 is set before end() so that end sees the cancel and
        // skips the final update.
        if (this.state != 3) {
            this.state = (byte) 2;
            super.cancel();
            ObserverListIterator iterator = new ObserverListIterator(listeners);
            while (iterator.hasNext()) {
                ((AnimatorListener) iterator.next()).onAnimationCancel(this);
            }
            end();
        }
    }

    public final void setValues(float start, float end) {
        ConstantFloatSupplier startValue = new ConstantFloatSupplier((byte) 0);
        startValue.value = start;
        ConstantFloatSupplier endValue = new ConstantFloatSupplier((byte) 1);
        endValue.value = end;
        startSupplier = startValue;
        endSupplier = endValue;
    }

    @Override
    public final void end() {
        if (this.state != 3) {
            super.end();
            // Captured before state is reset to 3; after the reset the cancel could no longer be
            // told apart.
            boolean wasCancelled = this.state == 2;
            this.state = (byte) 3;
            if (!this.suppressUpdates && !wasCancelled) {
                // Snaps to the final value so update listeners see fraction 1; after a cancel the
                // fraction stays where it stopped.
                this.fraction = 1.0f;
                ArrayList updates = this.updateListeners;
                int size = updates.size();
                for (int i = 0; i < size; i++) {
                    ((ResultListener10) updates.get(i)).onEvent(this);
                }
            }
            // End callbacks run whether or not the animator was cancelled, including the scheduler
            // listener added in start.
            ObserverListIterator iterator2 = new ObserverListIterator(listeners);
            while (iterator2.hasNext()) {
                ((AnimatorListener) iterator2.next()).onAnimationEnd(this);
            }
        }
    }

    @Override
    public final long getDuration() {
        return duration;
    }

    @Override
    public final long getStartDelay() {
        return startDelay;
    }

    @Override
    public final void removeAllListeners() {
        // Clears lifecycle listeners and update listeners together, unlike removeListener.
        listeners.clear();
        updateListeners.clear();
    }

    @Override
    public final void removeListener(AnimatorListener listener) {
        // Removes only a lifecycle listener; update listeners stay.
        listeners.remove(listener);
    }

    @Override
    public final Animator setDuration(long duration) {
        this.duration = 0 <= duration ? duration : 0;
        return this;
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Negative delays clamp to 0.
        this.startDelay = 0 <= startDelay ? startDelay : 0;
    }

    @Override
    public final void start() {
        byte state = this.state;
        // A second start while running or cancelling does nothing.
        if (state == 3) {
            super.start();
            this.state = (byte) 1;
            this.suppressUpdates = false;
            AnimatorScheduler owner = (AnimatorScheduler) ownerRef.get();
            if (owner != null) {
                ArrayList animations = owner.animators;
                // Only the first animator added to an empty scheduler resets its start time.
                if (animations.size() <= 0) {
                    owner.startTimeMillis = System.currentTimeMillis();
                }
                // Ties this animator to the scheduler; it is added before the start callbacks run.
                SchedulerRemovalListener listener = new SchedulerRemovalListener(owner, this);
                addListener(listener);
                animations.add(this);
                // Runs the frame task directly once, and sets the flag so that later starts skip
                // it while the flag stays set.
                if (!owner.frameScheduled) {
                    ((FrameTask) owner.frameTask).run();
                    owner.frameScheduled = true;
                }
            }
            // Elapsed time restarts at 0 on every start.
            this.elapsedTime = 0;
            ObserverListIterator iterator = new ObserverListIterator(listeners);
            while (iterator.hasNext()) {
                ((AnimatorListener) iterator.next()).onAnimationStart(this);
            }
            // A start callback may already have ended or cancelled the animator; the initial
            // fraction-0 update is then skipped.
            if (this.state != 3) {
                this.fraction = 0.0f;
                ArrayList updates = this.updateListeners;
                int size = updates.size();
                for (int i = 0; i < size; i++) {
                    ((ResultListener10) updates.get(i)).onEvent(this);
                }
            }
        }
    }
}
