/*
 * Runnable that sends a focused accessibility event from the root view when the content view is
 * visible, runs the optional callback, and then clears the owner's notifyPending flag.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityNotifyRunnable implements Runnable {
    public AccessibleContainer owner;
    public Runnable callback;

    public final void run() {
        AccessibleContainer accessibleContainer = this.owner;
        Runnable runnable = this.callback;
        if (accessibleContainer.contentView.getVisibility() == View.VISIBLE) {
            accessibleContainer.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        if (runnable != null) {
            ((NotifyCallback) runnable).run();
        }
        // The flag is cleared even when the view is hidden or there is no callback.
        accessibleContainer.notifyPending = false;
    }
}
