/*
 * Animator listener that turns end and cancel events into at most one hook call per run. The ended
 * flag blocks a second end or cancel until onAnimationStart clears it and calls onStartReset.
 * Subclasses override the three empty hooks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class OneShotAnimatorListener extends AnimatorListenerAdapter {
    public boolean ended;

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!ended) {
            ended = true;
            onEndOnce();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (!ended) {
            ended = true;
            onCancelOnce();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ended = false;
        onStartReset();
    }

    public void onStartReset() {
    }

    public void onEndOnce() {
    }

    public void onCancelOnce() {
    }
}
