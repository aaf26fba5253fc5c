/*
 * The mode fixes the runtime type of owner. A nonzero mode expects an ActionTask and marks that
 * task's owner finished. Zero expects a PeekHeightController and gives it a new 0-to-1 fade
 * animator lasting 150 ms, with an update listener and an ActionTask end listener. owner must be
 * set before run.
 */
package unnamed;

import android.animation.ValueAnimator;

// Runnable that either finishes the owner's action or starts the fade animation.
public final class FadeAnimationTask implements Runnable {
    public final byte mode;
    public Object owner;

    public FadeAnimationTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // owner is cast without a check, so an owner of the wrong type for the mode throws
        // ClassCastException.
        if (this.mode != 0) {
            ((ActionTask) this.owner).owner.setFinished(true);
        } else {
            PeekHeightController ctrl = (PeekHeightController) this.owner;
            // Each run builds a new animator and overwrites the controller's fadeAnimator field.
            ctrl.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            ctrl.fadeAnimator.setInterpolator(MotionInterpolators.fadeOutInterpolator);
            ctrl.fadeAnimator.setDuration(150L);
            ValueAnimator va = ctrl.fadeAnimator;
            AnimatorUpdateHandler2 listener = new AnimatorUpdateHandler2((byte) 0);
            listener.owner = ctrl;
            va.addUpdateListener(listener);
            ctrl.fadeAnimator.addListener(new ActionTask(ctrl, (byte) 0));
            ctrl.fadeAnimator.start();
        }
    }

}
