/*
 * Adapts a Runnable into an animator listener that runs it each time the animation ends; the other
 * listener events keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunOnAnimationEnd extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public RunOnAnimationEnd(Runnable runnable) {
        this.endAction = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.endAction.run();
    }
}
