package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/**
 * One Callback class whose step byte chooses what onResult does for its TabModelSelectorObserver
 * owner. Step 0 handles a newly reported tab, step 1 stores a sheet manager and hooks a refresh
 * listener, step 2 only refreshes, and any other step, including the 3 that step 0 creates, sets
 * notVisible from a Boolean result and refreshes.
 */
public final class StateChangeCallback implements Callback {
    public final byte step;
    public TabModelSelectorObserver owner;

    public StateChangeCallback(byte step) {
        this.step = step;
    }

    @Override
    public final void onResult(Object result) {
        int tabId;
        switch (this.step) {
            case 0:
                TabModelSelectorObserver owner = this.owner;
                TabObserverAdapter tabObserver = owner.tabObserver;
                TabModelOrchestrator orchestrator = owner.orchestrator;
                Tab tab = (Tab) result;
                tabId = owner.pendingTabId;
                // A pending id of -1 means no tab is tracked; otherwise the earlier tab gets N.VO
                // and V with the shared observer if it still exists.
                if (tabId != -1) {
                    Tab tab2 = orchestrator.getTabById(tabId);
                    if (tab2 != null) {
                        N.VO(19, tab2);
                        tab2.V(tabObserver);
                    }
                    // The id is reset even when the tab is gone, so a stale id is never looked up
                    // again.
                    owner.pendingTabId = -1;
                }
                // notVisible defaults to false unless the reported tab is the orchestrator's
                // current tab.
                owner.notVisible = false;
                if (tab != null && tab == orchestrator.getCurrentTab()) {
                    owner.notVisible = !N.ZO(14, tab);
                    owner.pendingTabId = tab.getId();
                    // Step 3 lands in the default branch, so its later Boolean result updates
                    // notVisible and triggers a refresh.
                    StateChangeCallback stateChangeCallback = new StateChangeCallback((byte) 3);
                    stateChangeCallback.owner = owner;
                    N.VOO(15, tab, stateChangeCallback);
                    tab.a0(tabObserver);
                }
                // The refresh runs on every path through step 0, including a null or non-current
                // tab.
                owner.refresh();
                return;
            case 1:
                TabModelSelectorObserver owner2 = this.owner;
                SheetManager sheetManager = (SheetManager) result;
                owner2.sceneOverlay = sheetManager;
                RefreshListener refreshListener = new RefreshListener();
                refreshListener.owner = owner2;
                owner2.refreshListener = refreshListener;
                ((SheetManagerImpl) sheetManager).addListener(refreshListener);
                // The overlay key is registered only after the listener is attached to the sheet
                // manager.
                owner2.registry.register(owner2.overlayKey);
                return;
            case 2:
                TabModel b2 = (TabModel) result;
                this.owner.refresh();
                return;
            default:
                this.owner.notVisible = !((Boolean) result).booleanValue();
                this.owner.refresh();
                return;
        }
    }
}
