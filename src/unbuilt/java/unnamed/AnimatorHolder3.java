/*
 * Tracks the current Animator: starting a new one first ends any existing one, then attaches a
 * listener bound to this holder and starts the new animator.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorHolder3 {
    public Animator animator;

    public final void endAnimation() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.end();
        }
    }

    public final void startAnimation(Animator animator) {
        if (this.animator != null) {
            endAnimation();
        }
        this.animator = animator;
        // The listener is added before start() so it is registered when the animator begins and
        // reports its events.
        animator.addListener(new HolderAnimatorListener(this));
        this.animator.start();
    }
}
