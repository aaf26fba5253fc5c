/*
 * Forwards Android accessibility state changes to an AccessibilityTarget. Equality and hashing
 * delegate entirely to the target, so two listeners wrapping equal targets compare equal.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityTarget target;

    public AccessibilityListener(AccessibilityTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityListener)) {
            return false;
        }
        AccessibilityListener other = (AccessibilityListener) obj;
        return this.target.equals(other.target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // The enabled flag is dropped; the target is only told that the state changed and must
        // query it itself if needed.
        this.target.onAccessibilityChanged();
    }
}
