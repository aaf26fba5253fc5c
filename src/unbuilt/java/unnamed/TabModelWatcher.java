package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelWatcher implements TabModelObserver2 {
    public TabMultiSelectCoordinator owner;

    @Override
    public final void onTabReordered(Tab tab, int i, int i2) {
        TabMultiSelectCoordinator tabMultiSelectCoordinator = this.owner;
        if (tabMultiSelectCoordinator.layoutType == 2 && i == 3) {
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
    public final void onTabNavigated(int i, int i2, Tab tab, boolean z) {
        TabMultiSelectCoordinator tabMultiSelectCoordinator = this.owner;
        TabModel tabModel = (TabModel) tabMultiSelectCoordinator.tabModelSupplier.get();
        if (tabModel == null || !tabModel.F3() || (i != 3 && i != 6 && i != 11 && i != 27)) {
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
