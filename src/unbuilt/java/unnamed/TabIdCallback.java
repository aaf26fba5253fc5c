/*
 * Callback that ignores its result value, recomputes the tracked tab id from the supplier's
 * current tab, and then refreshes the tracker.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabIdCallback implements Callback {
    public TabSelectionTracker owner;

    @Override
    public final void onResult(Object obj) {
        TabSelectionTracker tabSelectionTracker = this.owner;
        tabSelectionTracker.tabIdHolder.tabId = tabSelectionTracker.tabIdFor((Tab) tabSelectionTracker.tabSupplier.get());
        tabSelectionTracker.refresh(true);
    }
}
