/*
 * Animator and transition listener that keeps a target view visible (transition visibility 0,
 * View.VISIBLE) while it animates and applies the stored visibility when it ends, unless it was
 * canceled. onDetach suppresses the parent ViewGroup's layout, and onAttach or an end releases it.
 * The parent is invalidated after each visibility change made from an animator callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements dst {
    
    public ViewGroup parent;
    public int visibility;
    /**
     * Mirrors the last value passed to suppressLayout, so repeated calls with the same value do
     * nothing.
     */
    public boolean layoutSuppressed;
    /**
     * Set on cancel; once true, ending or attaching leaves the target's transition visibility
     * untouched.
     */
    public boolean canceled;
    public View target;

    @Override
    public final void onAnimationCancel(Animator animator) {
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reverse end does nothing; a forward end applies the stored visibility unless canceled
        // and always releases layout suppression.
        if (!z) {
            if (!canceled) {
                target.setTransitionVisibility(visibility);
                View view = parent;
                if (view != null) {
                    view.invalidate();
                }
            }
            suppressParentLayout(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reverse start makes the target visible and redraws the parent.
        if (z) {
            target.setTransitionVisibility(0);
            View view = parent;
            if (view != null) {
                view.invalidate();
            }
        }
    }

    @Override
    public final void onAddTab(Transition2 transition) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAttach() {
        suppressParentLayout(false);
        if (!canceled) {
            target.setTransitionVisibility(visibility);
        }
    }

    @Override
    public final void onDetach() {
        suppressParentLayout(true);
        if (!canceled) {
            target.setTransitionVisibility(0);
        }
    }

    @Override
    public final void onRemoveTab(Transition2 transition) {
        // Removes this listener from the transition it came from.
        transition.removeListener(this);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Same steps as a forward two-argument end.
        if (!canceled) {
            target.setTransitionVisibility(visibility);
            View view = parent;
            if (view != null) {
                view.invalidate();
            }
        }
        suppressParentLayout(false);
    }

    public final void suppressParentLayout(boolean z) {
        // With no parent nothing changes and layoutSuppressed keeps its old value, so a later call
        // tries again.
        if (layoutSuppressed != z) {
            ViewGroup viewGroup = parent;
            if (viewGroup != null) {
                layoutSuppressed = z;
                viewGroup.suppressLayout(z);
            }
        }
    }
}
