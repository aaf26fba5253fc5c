/*
 * Cleans up after a tab-removal animation ends. It clears the bridge's runningAnimator if it is
 * this animator, removes the overlay view from its container, runs the supplied end action, sets
 * the recycler view's K1 to false, and detaches every listener from the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class TabRemovalAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable endAction;
    public final TabModelBridge host;

    public TabRemovalAnimatorListener(TabModelBridge tabModelBridge, Runnable runnable) {
        this.endAction = runnable;
        this.host = tabModelBridge;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TabModelBridge tabModelBridge = this.host;
        // The check compares by identity, so a newer animator already stored on the bridge is left
        // in place.
        if (tabModelBridge.runningAnimator == animator) {
            tabModelBridge.runningAnimator = null;
        }
        tabModelBridge.container.removeView(tabModelBridge.overlayView);
        this.endAction.run();
        TabListRecyclerView tabListRecyclerView = tabModelBridge.recyclerView;
        if (tabListRecyclerView != null) {
            tabListRecyclerView.K1 = false;
        }
        // Removing every listener last stops this callback from firing again if the same animator
        // is restarted.
        animator.removeAllListeners();
    }
}
