/*
 * Lets the inherited setup fill the accessibility node first, then calls the node's y method with
 * null.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ClearActionAccessibilityDelegate extends PreferenceLogger {
    @Override // unnamed.PreferenceLogger
    public final void onInitializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.y(null);
    }
}
