/*
 * Handles the result of closing a tab in a tab list. On false it undoes the closing state for the
 * tab id and refreshes that tab's row; on true it logs a close event suffixed by component and,
 * when the config asks for it, refreshes the row of the tab or of its group.
 */
package unnamed;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public final class TabClosedCallback implements Callback {
    public PropertyController controller;
    public int tabId;
    public Tab tab;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        PropertyController propertyController = this.controller;
        int id = this.tabId;
        Tab tab = this.tab;
        Boolean bool = (Boolean) obj;
        TabListConfig config = propertyController.config;
        TabListMediatorBase tabListMediatorBase = propertyController.mediator;
        ItemList itemList = propertyController.itemList;
        if (!bool.booleanValue()) {
            // Both the closing-set entry and the row's closing flag are cleared before the row is
            // refreshed.
            propertyController.closingTabs.delete(id);
            propertyController.setTabClosing(id, false);
            int indexForTabId = tabListMediatorBase.getIndexForTabId(id);
            // -1 means the tab is no longer listed, and the range check stops a stale index from
            // being used.
            if (indexForTabId != -1 && itemList.isValidIndex(indexForTabId)) {
                itemList.update(indexForTabId, (ListItem3) itemList.items.get(indexForTabId));
            }
        } else {
            EventLogger.logEvent("MobileTabClosed.".concat(HistogramSuffixes.forComponent(propertyController.componentName)));
            if (config.updateOnClose) {
                Token tabGroupId = tab.getTabGroupId();
                Set set = ManufacturerSet.members;
                // With group indexing on, a grouped tab maps to its group's row and an ungrouped
                // tab to its own row; with it off, the controller's own lookup is used.
                int index = FeatureFlags.TAB_GROUP_INDEXING.isEnabled() ? tabGroupId != null ? itemList.indexOfGroup(tabGroupId) : tabListMediatorBase.getIndexForTabId(tab.getId()) : propertyController.indexForTab(tab.getId());
                if (itemList.isValidIndex(index)) {
                    // Deselection happens before the update, so the refreshed row carries it.
                    if (config.clearSelectionOnClose) {
                        ((ListItem3) itemList.items.get(index)).model.set(ButtonProperties.SELECTED, false);
                    }
                    if (itemList.isValidIndex(index)) {
                        itemList.update(index, (ListItem3) itemList.items.get(index));
                    }
                }
            }
        }
    }
}
