/*
 * Keeps an animation repeating: each time the host's animator ends, the host is updated and the
 * same animator is started again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationLoopListener extends AnimatorListenerAdapter {
    public final LoopAnimationHost owner;

    public AnimationLoopListener(LoopAnimationHost host) {
        super();
        this.owner = host;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LoopAnimationHost host = this.owner;
        // The update runs before the restart, so every new run sees the state refreshed after the
        // last one.
        host.update();
        host.animator.start();
    }
}
