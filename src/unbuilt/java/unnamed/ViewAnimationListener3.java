/*
 * Listens to one item's move animation for an ItemAnimatorImpl. A cancel puts the view's
 * translation back to zero on each axis that moved. The end detaches the listener, reports the
 * move finished, drops the holder from moveAnimations and lets the owner check whether all its
 * animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Resets an item's translation when its move animation is cancelled and finishes the move when
 * it ends.
 */
public final class ViewAnimationListener3 extends AnimatorListenerAdapter {
    public final ViewHolderBase viewHolder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator animator;
    public final ItemAnimatorImpl owner;

    public ViewAnimationListener3(ItemAnimatorImpl owner, ViewHolderBase viewHolder, int deltaX,
            View itemView, int deltaY, ViewPropertyAnimator animator) {
        this.viewHolder = viewHolder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = animator;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first, so this instance gets no further callbacks from the
        // view's animator once the move has ended.
        this.animator.setListener(null);
        this.owner.dispatchMoveFinished(this.viewHolder);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone runs, so that check no
        // longer counts this move.
        this.owner.moveAnimations.remove(this.viewHolder);
        this.owner.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only axes with a nonzero delta are reset; for an Animator, onAnimationEnd still follows
        // a cancel, so the finishing steps run after this too.
        if (deltaX != 0) {
            itemView.setTranslationX(0);
        }
        if (deltaY != 0) {
            itemView.setTranslationY(0);
        }
    }
}
