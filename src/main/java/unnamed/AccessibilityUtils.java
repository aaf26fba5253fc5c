/*
 * Returns whether the given AccessibilityManager reports that its current request comes from an
 * accessibility tool.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityUtils {
    public static boolean isAccessibilityToolActive(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }
}
