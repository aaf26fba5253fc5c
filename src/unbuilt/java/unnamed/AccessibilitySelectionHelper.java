/*
 * Static helpers that build AccessibilityNodeInfo selection objects from a view and start and end
 * offsets, and that clear a node's selection.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilitySelectionHelper {

    /**
     * Both positions are passed straight to the platform constructor.
     */
    public static AccessibilityNodeInfo.Selection newSelection(AccessibilityNodeInfo.SelectionPosition start, AccessibilityNodeInfo.SelectionPosition end) {
        return new AccessibilityNodeInfo.Selection(start, end);
    }

    public static AccessibilityNodeInfo.SelectionPosition newSelectionPosition(View view, int start, int end) {
        return new AccessibilityNodeInfo.SelectionPosition(view, start, end);
    }

    public static void noOp() {
    }

    public static void clearSelection(AccessibilityNodeInfo info) {
        // Passing null to setSelection removes whatever selection the node held.
        info.setSelection(null);
    }
}
