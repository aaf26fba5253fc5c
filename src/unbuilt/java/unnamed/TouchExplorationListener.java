/*
 * Forwards Android touch-exploration state changes to an AccessibilityStateOwner. equals and
 * hashCode delegate to the owner, so two listeners wrapping equal owners compare equal.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityStateOwner owner;

    public TouchExplorationListener(AccessibilityStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener other = (TouchExplorationListener) obj;
        return this.owner.equals(other.owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    /**
     * The new state value is dropped; the owner is only told that a change happened.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.owner.onTouchExplorationChanged();
    }
}
