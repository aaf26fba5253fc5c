/*
 * Accessibility delegate for a collapsible view. It offers an expand or collapse action that
 * matches the view's expanded state, and handles either action by performing a click on the view.
 * All other actions go to the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ToggleAccessibilityDelegate extends NodeAccessibilityDelegate {
    public final CollapsibleView collapsibleView;

    public ToggleAccessibilityDelegate(CollapsibleView collapsibleView) {
        super();
        this.collapsibleView = collapsibleView;
    }

    @Override
    public final void onInitializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeNodeInfo(view, accessibilityNodeInfoCompat);
        CollapsibleView target = this.collapsibleView;
        // Passes 3 when expanded and 1 otherwise, and the action offered is always the opposite of
        // the current state.
        accessibilityNodeInfoCompat.C(target.expanded ? 3 : 1);
        accessibilityNodeInfoCompat.b(target.expanded ? NodeAction.COLLAPSE : NodeAction.EXPAND);
    }

    @Override
    public final boolean performNodeAction(View view, int i, Bundle bundle) {
        // Expand and collapse perform the same click, and the result is whatever performClick
        // returns.
        if (i != NodeAction.EXPAND.getId()) {
            if (i != NodeAction.COLLAPSE.getId()) {
                return super.performNodeAction(view, i, bundle);
            }
        }
        return view.performClick();
    }
}
