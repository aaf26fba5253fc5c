/*
 * Waits for a navigation on one tab id and reports the outcome once through
 * ActorTabUtils.notifyTabFetched. On a matching, uncancelled event it detaches itself before
 * notifying, so later navigations are ignored. A live tab is looked up and shown, giving code 0
 * when it is found and 1 when it is not. A closing or destroyed tab gives code 2 with no tab.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabReadyObserver extends TabModelSelectorObserver3 {
    public final AtomicBoolean cancelled;
    public final Callback callback;
    public final TabSupplier provider;
    public final boolean skipClosing;
    public final int tabId;
    public final TabModelOrchestrator tabModel;
    public final long timeoutMs;

    public TabReadyObserver(TabModelOrchestrator tabModelOrchestrator, AtomicBoolean atomicBoolean, int tabId, Callback callback, long timeoutMs, boolean skipClosing, TabModelOrchestrator tabModelOrchestrator2, TabSupplier tabSupplier) {
        super(tabModelOrchestrator);
        this.cancelled = atomicBoolean;
        this.tabId = tabId;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.skipClosing = skipClosing;
        this.tabModel = tabModelOrchestrator2;
        this.provider = tabSupplier;
    }

    @Override // unnamed.TabModelSelectorObserver3
    public final void onTabNavigated(int launchType, int creationState, Tab tab, boolean userAction) {
        // Events for other tabs, and events after cancelled is set, are ignored and leave the
        // observer attached.
        if (!this.cancelled.get() && tab.getId() == this.tabId) {
            if (!tab.isClosing() && !tab.isDestroyed()) {
                Tab findAndShowTab = ActorTabUtils.findAndShowTab(this.tabModel, this.provider, this.tabId);
                detach();
                ActorTabUtils.notifyTabFetched(this.cancelled, this.callback, findAndShowTab, findAndShowTab != null ? 0 : 1, this.timeoutMs, this.skipClosing);
                return;
            }
            detach();
            ActorTabUtils.notifyTabFetched(this.cancelled, this.callback, null, 2, this.timeoutMs, this.skipClosing);
        }
    }
}
