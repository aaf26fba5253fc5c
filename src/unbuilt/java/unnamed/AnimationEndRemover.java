/*
 * Animator listener that, when an animation ends, notifies its owning transition and then removes
 * itself from that animator, so later runs of the animator don't call it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndRemover extends AnimatorListenerAdapter {
    public final Transition2 owner;

    public AnimationEndRemover(Transition2 transition) {
        owner = transition;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.onAnimationFinished();
        animator.removeListener(this);
    }
}
