/*
 * Fades the owner's animator from its current value to zero over 500 ms, but only when the owner's
 * state byte is 1 or 2, and then sets that state to 3.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorFadeTask implements Runnable {
    public o5a owner;

    @Override
    public final void run() {
        o5a scroller = this.owner;
        ValueAnimator animator = scroller.t0;
        byte state = scroller.u0;
        // In state 1 the animation is cancelled first, state 2 skips the cancel, and any other
        // state returns with nothing changed.
        if(state != 1) {
            if(state != 2) {
                return;
            }
        }
        else {
            animator.cancel();
        }

        scroller.u0 = ((byte)3);
        // The new run starts at the current animated value, so the fade goes on from wherever the
        // animator stands.
        animator.setFloatValues(new float[]{((float)(((Float)animator.getAnimatedValue()))), 0f});
        animator.setDuration(((long)500));
        animator.start();
    }
}
