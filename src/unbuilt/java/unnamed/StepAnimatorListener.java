/*
 * Animator listener for a spinner animation controller, with the mode byte deciding which event it
 * acts on. Mode 1 acts at the end of the animation, and mode 0 acts on each repeat. Every other
 * mode and event combination only calls the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StepAnimatorListener
extends AnimatorListenerAdapter {
    public final byte mode;
    public final SpinnerAnimationController owner;

    public StepAnimatorListener(SpinnerAnimationController spinnerAnimationController, byte mode) {
        this.mode = mode;
        this.owner = spinnerAnimationController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.mode != 1) {
            super.onAnimationEnd(animator);
        } else {
            super.onAnimationEnd(animator);
            // Stops the owner first, then passes the owner's drawable to the callback; when no
            // callback is set, the notification is skipped.
            this.owner.stopAnimation();
            ProgressAnimationCallback progressAnimationCallback = this.owner.callback;
            if (progressAnimationCallback != null) {
                progressAnimationCallback.onAnimationEnd(this.owner.drawable);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (this.mode != 0) {
            super.onAnimationRepeat(animator);
        } else {
            super.onAnimationRepeat(animator);
            // The index advances by 4 and wraps at the offsets length; for example, with 12
            // offsets, 8 becomes 0. An empty offsets array would make the modulo throw
            // ArithmeticException.
            this.owner.segmentIndex = (this.owner.segmentIndex + 4) % this.owner.spec.offsets.length;
        }
    }
}
