/*
 * On animation end, posts a ViewRemovalTask that carries the parent, the view and the callback to
 * the parent's queue, so the work runs after the current animation callback returns instead of
 * inside it. Repeat and start events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class AnimationEndPoster implements Animation.AnimationListener {
    public ViewGroup parent;
    public View view;
    public ViewTransitionAnimator callback;

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewGroup parent = this.parent;
        View view = this.view;
        ViewTransitionAnimator callback = this.callback;
        // The fields are copied into the task when the animation ends, so changes made to this
        // listener afterwards don't reach the posted task.
        ViewRemovalTask runnable = new ViewRemovalTask();
        runnable.parent = parent;
        runnable.view = view;
        runnable.callback = callback;
        parent.post(runnable);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
