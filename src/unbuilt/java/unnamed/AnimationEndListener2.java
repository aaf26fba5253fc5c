/*
 * Runs a stored action when an animator finishes and does nothing when it starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public AnimationEndListener2(Runnable runnable) {
        super();
        this.endAction = runnable;
    }

    /**
     * Because of the cast, an action of any other Runnable type throws ClassCastException here.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {

        ((DispatchRunnable) this.endAction).run();
    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }

}
