/*
 * On any result, ignores the value and asks the target to update hub visibility. target must be
 * set first.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TriggerCallback implements Callback {
    public TabSwitcherController target;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        this.target.updateHubVisibility();
    }
}
