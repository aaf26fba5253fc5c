/*
 * Tab-model observer that clears the multi-select selection of its TabMultiSelectCoordinator on
 * certain tab events, depending on the coordinator's layoutType.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelWatcher implements TabModelObserver2 {
    public TabMultiSelectCoordinator owner;

    @Override
    public final void onTabReordered(Tab tab, int selectionType, int lastId) {
        TabMultiSelectCoordinator tabMultiSelectCoordinator = this.owner;
        // A reorder clears the selection only in layout type 2 with selection type 3. Shown tabs
        // and undone closes clear it in any other layout type.
        if (tabMultiSelectCoordinator.layoutType == 2 && selectionType == 3) {
            tabMultiSelectCoordinator.selectionController.clearSelection();
        }
    }

    @Override
    public final void onTabShown(Tab tab, boolean z) {
        TabMultiSelectCoordinator tabMultiSelectCoordinator = this.owner;
        if (tabMultiSelectCoordinator.layoutType != 2) {
            tabMultiSelectCoordinator.selectionController.clearSelection();
        }
    }

    @Override
    public final void onTabNavigated(int launchType, int creationState, Tab tab, boolean userAction) {
        TabMultiSelectCoordinator tabMultiSelectCoordinator = this.owner;
        TabModel tabModel = (TabModel) tabMultiSelectCoordinator.tabModelSupplier.get();
        // Navigation clears the selection only when a tab model exists, its F3() returns true, and
        // the launch type is 3, 6, 11 or 27; any other case returns early.
        if (tabModel == null || !tabModel.F3() || (launchType != 3 && launchType != 6 && launchType != 11 && launchType != 27)) {
            return;
        }
        tabMultiSelectCoordinator.selectionController.clearSelection();
    }

    @Override
    public final void onTabsUndoClosed(ArrayList arrayList, boolean z, boolean z2) {
        TabMultiSelectCoordinator tabMultiSelectCoordinator = this.owner;
        if (tabMultiSelectCoordinator.layoutType != 2) {
            tabMultiSelectCoordinator.selectionController.clearSelection();
        }
    }
}
