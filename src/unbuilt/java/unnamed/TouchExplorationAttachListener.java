/*
 * Ties the target's touch exploration listener to window attachment: it is added to the
 * AccessibilityManager when a view attaches and removed when it detaches, so it is registered only
 * while attached.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationAttachListener implements View.OnAttachStateChangeListener {
    public ExplorableView target;

    @Override
    public final void onViewAttachedToWindow(View view) {
        ExplorableView explorableView = target;
        AccessibilityManager accessibilityManager = explorableView.accessibilityManager;
        // The target's own attachment is checked too, so nothing is added if the target is not
        // attached; a null listener or manager also skips registration.
        if (explorableView.touchExplorationListener != null && accessibilityManager != null
                && explorableView.isAttachedToWindow()) {
            accessibilityManager.addTouchExplorationStateChangeListener(explorableView.touchExplorationListener);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ExplorableView explorableView = target;
        AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = explorableView.touchExplorationListener;
        // Removal does not check attachment, so it runs whenever both the listener and the manager
        // are present.
        if (touchExplorationStateChangeListener != null) {
            AccessibilityManager accessibilityManager = explorableView.accessibilityManager;
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
            }
        }
    }
}
