/*
 * Listener for one view's property animation. When the animation ends it detaches itself, resets
 * the view's alpha and translation, tells the item animator that the holder has finished, removes
 * that holder from the running set and then has the animator check whether it is idle. The byte
 * flag chooses which holder of the change info is finished: b when the flag is nonzero, a when it
 * is zero.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {
    public final byte isRemoveAnimation;
    public final ItemAnimatorImpl adapter;
    public final um7 holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.isRemoveAnimation != 0) {
            // The listener is cleared first because a ViewPropertyAnimator belongs to its view and
            // is reused, so a stale listener would fire on that view's later animations.
            this.animator.setListener(null);
            this.view.setAlpha(1.0f);
            this.view.setTranslationX(0.0f);
            this.view.setTranslationY(0.0f);
            // finishAnimation runs before the holder is removed from runningAnimations, and
            // finishIfIdle runs last so that it sees the updated set.
            this.adapter.finishAnimation(this.holder.b);
            this.adapter.runningAnimations.remove(this.holder.b);
            this.adapter.finishIfIdle();
        } else {
            this.animator.setListener(null);
            this.view.setAlpha(1.0f);
            this.view.setTranslationX(0.0f);
            this.view.setTranslationY(0.0f);
            this.adapter.finishAnimation(this.holder.a);
            this.adapter.runningAnimations.remove(this.holder.a);
            this.adapter.finishIfIdle();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    private final void onPrimaryAnimationStart(Animator animator) {
    }

    private final void onSecondaryAnimationStart(Animator animator) {
    }

    public ItemAnimationListener(ItemAnimatorImpl itemAnimatorImpl, um7 changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view2, byte b) {
        super();
        this.isRemoveAnimation = b;
        this.adapter = itemAnimatorImpl;
        this.holder = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view2;
    }
}
