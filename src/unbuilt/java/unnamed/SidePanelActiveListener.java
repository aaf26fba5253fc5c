/*
 * Forwards tab model activity changes to the native side panel bridge registered under a tab's id
 * in the registry's perProfileBridges. Selection events act only when active is false and switch
 * events only when it is true; each logs and passes that flag to native code.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.ui.side_panel.SidePanelCoordinatorAndroidBridge;

public final class SidePanelActiveListener extends TabModelSelectorObserver3 {
    public final SidePanelRegistry manager;

    public SidePanelActiveListener(SidePanelRegistry sidePanelRegistry, TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
        this.manager = sidePanelRegistry;
    }

    @Override
    public final void onTabModelSelected(TabInfo tabInfo, boolean active) {
        SidePanelEntry sidePanelEntry = (SidePanelEntry) this.manager.perProfileBridges.get(tabInfo.id);
        // Deactivation is reported here; activation comes through onTabModelSwitched.
        if (!active && sidePanelEntry != null) {
            SidePanelCoordinatorAndroidBridge sidePanelCoordinatorAndroidBridge = sidePanelEntry.bridge;
            SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "onActiveChanged");
            long nativePointer = sidePanelCoordinatorAndroidBridge.nativePointer;
            // Native code is called only with a non-zero pointer; tabs without an entry are
            // ignored entirely.
            if (nativePointer != 0) {
                N.VJZ(29, nativePointer, false);
            }
        }
    }

    @Override
    public final void onTabModelSwitched(TabInfo tabInfo, boolean active) {
        SidePanelEntry sidePanelEntry = (SidePanelEntry) this.manager.perProfileBridges.get(tabInfo.id);
        if (active && sidePanelEntry != null) {
            SidePanelCoordinatorAndroidBridge sidePanelCoordinatorAndroidBridge = sidePanelEntry.bridge;
            SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "onActiveChanged");
            long nativePointer = sidePanelCoordinatorAndroidBridge.nativePointer;
            if (nativePointer != 0) {
                N.VJZ(29, nativePointer, true);
            }
        }
    }
}
