/*
 * Accessibility delegate that lets the default node setup run, then calls x(false) and p with
 * AccessibilityActions.CLICK on the node info.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NoClickActionAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The superclass fills in the node first, so the two calls below change its result instead
        // of being overwritten by it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.x(false);
        info.p(AccessibilityActions.CLICK);
    }
}
