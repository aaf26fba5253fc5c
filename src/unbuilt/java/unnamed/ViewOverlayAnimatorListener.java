/*
 * Keeps a view in a container's overlay in step with an animation and with tab changes. A reverse
 * start re-adds the view and tags the anchor with it, while forward end or pause removes it.
 * Resume re-adds the view if it is detached, or otherwise resumes the owner's transition.
 * mOverlayAttached records whether the overlay is still attached, so onAddTab removes it only
 * once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewOverlayAnimatorListener extends AnimatorListenerAdapter
        implements TransitionObserver {
    /**
     * Starts true because the overlay is taken to be attached when the listener is created.
     */
    public boolean mOverlayAttached = true;

    public final FadeTransition owner;
    public final ViewGroup container;
    public final View overlayView;
    public final View anchorView;

    public ViewOverlayAnimatorListener(FadeTransition owner, ViewGroup container, View overlayView,
            View anchorView) {
        this.owner = owner;
        this.container = container;
        this.overlayView = overlayView;
        this.anchorView = anchorView;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reverse end leaves the overlay in place; only a forward end removes it.
        if (!isReverse) removeOverlay();
    }

    @Override
    public void onAnimationPause(Animator animation) {
        // Removes the view but keeps the anchor tag and flag, so resume can re-add it.
        this.container.getOverlay().remove(this.overlayView);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        if (this.overlayView.getParent() == null) {
            Accessibility.addOverlayView(this.container, this.overlayView);
        } else {
            this.owner.resumeTransition();
        }
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            this.anchorView.setTag(R.id.view_overlay, this.overlayView);
            Accessibility.addOverlayView(this.container, this.overlayView);
            this.mOverlayAttached = true;
        }
    }

    /**
     * The single-argument end removes the overlay whatever the direction.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        removeOverlay();
    }

    @Override
    public void onAddTab(Transition2 transition) {
        if (this.mOverlayAttached) removeOverlay();
    }

    @Override
    public void onAttach() {}

    @Override
    public void onDetach() {}

    @Override
    public void onRemoveTab(Transition2 transition) {
        // Unregisters this listener once its tab is removed, so no further callbacks arrive from
        // that transition.
        transition.removeListener(this);
    }

    @Override
    public void onReset() {}

    /**
     * Clears the anchor tag before detaching the view and marking the overlay as gone.
     */
    public void removeOverlay() {
        this.anchorView.setTag(R.id.view_overlay, null);
        this.container.getOverlay().remove(this.overlayView);
        this.mOverlayAttached = false;
    }
}
