/*
 * Cancels the animator kept in a view's tag as soon as that view is detached from its window.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class AnimatorCancelOnDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // The tag under this key may be unset, which yields null and skips the cancel.
        Animator animator = (Animator) v.getTag(2130772156);
        if (animator != null) {
            animator.cancel();
        }
    }
}
