/*
 * Animator listener that, when an animation ends, clears the owner's reference to its animator
 * and, for any nonzero mode, also hides the container's content view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final TopMarginAnimator owner;
    public final byte mode;

    public CollapseAnimatorListener(TopMarginAnimator owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        TopMarginAnimator owner = this.owner;
        // GONE also frees the view's layout space; mode 0 only clears the reference.
        if (this.mode != 0) {
            owner.animator = null;
            owner.container.contentView.setVisibility(View.GONE);
            return;
        }
        owner.animator = null;
    }
}
