/*
 * Cleans up after one item view's animation for the owning ItemAnimatorImpl. finalState picks the
 * branch: 0 takes the remove-list cleanup and every other value takes the add-list cleanup. At the
 * end of the animation the listener detaches itself, tells the owner the holder has finished,
 * drops the holder from the matching pending list and lets the owner check whether all work is
 * done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final byte finalState;
    public final ItemAnimatorImpl animatorOwner;
    public final ViewPropertyAnimator viewAnimator;
    public final ViewHolderBase viewHolder;
    public final View itemView;

    public ItemAnimatorListener(ItemAnimatorImpl owner, ViewPropertyAnimator animator, ViewHolderBase holder, View view, byte state) {
        this.finalState = state;
        this.animatorOwner = owner;
        this.viewAnimator = animator;
        this.viewHolder = holder;
        this.itemView = view;
    }

    private final void onRemoveAnimationStart(Animator animation) {}

    private final void onAddAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationCancel(Animator animation) {
        // State 1 restores full opacity on cancel. Every other state falls through to the
        // adapter's empty method. Animator still calls onAnimationEnd after a cancel, so the
        // cleanup below runs either way.
        if (finalState != 1) {
            super.onAnimationCancel(animation);
        } else {
            itemView.setAlpha(1);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The listener is cleared first so that later animations on the same ViewPropertyAnimator
        // do not call back into this one. The holder is removed from its list before
        // dispatchFinishedWhenDone runs, so that call sees the list without it.
        if (finalState == 0) {
            viewAnimator.setListener(null);
            itemView.setAlpha(1.0f);
            animatorOwner.dispatchAnimationFinished(viewHolder);
            animatorOwner.removeAnimations.remove(viewHolder);
            animatorOwner.dispatchFinishedWhenDone();
        } else {
            viewAnimator.setListener(null);
            animatorOwner.dispatchAnimationFinished(viewHolder);
            animatorOwner.addAnimations.remove(viewHolder);
            animatorOwner.dispatchFinishedWhenDone();
        }
    }

}
