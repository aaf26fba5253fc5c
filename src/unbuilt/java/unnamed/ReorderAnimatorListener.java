/*
 * Clears a tab's reorder-animation state when its animator finishes and reports the end of the
 * drag to the owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ReorderAnimatorListener extends AnimatorListenerAdapter {

    public final DragOwner owner;

    public final Params tab;

    public final AnimationState2 item;

    public ReorderAnimatorListener(DragOwner owner, Params tab, AnimationState2 item) {
        super();
        this.owner = owner;
        this.tab = tab;
        this.item = item;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Params tab = this.tab;
        // The tab's flag is cleared before the owner is notified, so onDragEnded sees the tab as
        // no longer animating.
        tab.isReorderAnimating = false;
        owner.onDragEnded(tab, false);
        item.isAnimating = false;
    }
}
