/*
 * Forwards tab model events to a PropertyController host, keeping its property-model list and its
 * closedTabTypes map in step with tab changes. Seven of the nine handlers delegate to the host's
 * mediator, some after preparing or forgetting the tab on the host. closedTabTypes is the state
 * shared by onTabClosePending, which logs an event chosen by the recorded type and then removes
 * the entry, and onTabDetached, which drops the entry without logging.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabObserverAdapter9 implements qxr {
    public PropertyController host;

    /**
     * Refreshes movableKey on each model that has tabIdKey, using currentModel.u0 on that id. It
     * does nothing when settings are disabled or no TabModel is available.
     */
    @Override
    public final void onTabModelStarted() {
        PropertyController target = this.host;
        FilterableList mItems = target.models;
        if (target.settings.enabled) {
            TabModel currentModel = (TabModel) target.tabModelSupplier.get();
            if (currentModel != null) {
                for (int i = 0; i < mItems.items.size(); ++i) {
                    PropertyModel model = ((ListItem3) mItems.items.get(i)).model;
                    ArrayList properties = model.j();
                    ColorPropertyKey key = ItemIdUtil.tabIdKey;
                    if (properties.contains(key)) {
                        boolean isMovable = currentModel.u0(model.e(key));
                        model.o(ItemIdUtil.movableKey, isMovable);
                    }
                }
            }
        }
    }

    @Override
    public final void onTabReordered(Tab tab, int fromIndex, int toIndex) {
        // Forwarded only when the tab id differs from toIndex; for example a tab with id 3
        // reported at toIndex 3 is ignored.
        if (tab.getId() != toIndex) {
            this.host.mediator.selectTab(tab, fromIndex, toIndex);
        }
    }

    @Override
    public final void onTabClosePending(Tab tab) {
        PropertyController controller = this.host;
        // The host prepares the tab before the mediator restores it.
        controller.prepareTab(tab);

        TabListMediatorBase mediator = controller.mediator;
        mediator.restoreTab(tab);

        SparseIntArray closedTypes = controller.closedTabTypes;
        int tabId = tab.getId();
        // indexOfKey returns a negative value for ids with no recorded type, and those tabs log
        // nothing.
        int index = closedTypes.indexOfKey(tabId);
        if (index >= 0) {
            // Type 1 and unknown types log nothing but are still removed below.
            switch (closedTypes.valueAt(index)) {
                case 0:
                    EventLogger.logEvent("TabStrip.UndoCloseTab");
                    break;
                case 2:
                    EventLogger.logEvent("GridTabSwitch.UndoCloseTab");
                    break;
                case 3:
                    EventLogger.logEvent("GridTabSwitcher.UndoCloseTabGroup");
                    break;
                case 4:
                    EventLogger.logEvent("Android.VerticalTabs.UndoCloseTab");
                    break;
                case 5:
                    EventLogger.logEvent("Android.VerticalTabs.UndoCloseTabGroup");
                    break;
                case 1:
                default:
                    break;
            }
            // Removing the entry means a repeated call for the same tab logs nothing.
            closedTypes.removeAt(index);
        }
    }

    @Override
    public final void onTabCreated(Tab tab) {
        PropertyController controller = this.host;
        ItemList modelList = controller.models;
        int tabId = tab.getId();
        TabListMediatorBase mediator = controller.mediator;
        // getIndexForTabId returns -1 for tabs not in the list, and those are skipped. Otherwise
        // the pinned flag is copied and the item is moved to the mediator's insertion index, for
        // example from 5 to 2.
        int index = mediator.getIndexForTabId(tabId);
        if (index != -1) {
            ListItem3 item = (ListItem3) modelList.items.get(index);
            PropertyModel model = item.model;
            BooleanPropertyKey pinnedKey = ItemIdUtil.pinnedKey;
            model.o(pinnedKey, tab.getIsPinned());
            int targetIndex = mediator.getInsertionIndex(tab);
            modelList.move(index, targetIndex);
        }
    }

    @Override
    public final void onTabMoved(Tab tab, int fromIndex, int toIndex) {
        this.host.mediator.onTabMovedInGroup(tab, fromIndex, toIndex);
    }

    @Override
    public final void onTabDestroyed(Tab tab) {
        PropertyController controller = this.host;
        // Destroyed tabs, like page-loaded ones below, are forgotten by the host and then removed
        // from the mediator's model.
        controller.forgetTab(tab);
        TabListMediatorBase mediator = controller.mediator;
        mediator.removeTabFromModel(tab);
    }

    @Override
    public final void onTabPageLoaded(Tab tab) {
        PropertyController controller = this.host;
        controller.forgetTab(tab);
        TabListMediatorBase mediator = controller.mediator;
        mediator.removeTabFromModel(tab);
    }

    @Override
    public final void onTabNavigated(int fromIndex, int toIndex, Tab tab, boolean navigated) {
        PropertyController controller = this.host;
        TabModel currentModel = (TabModel) controller.tabModelSupplier.get();
        // Acts only when a TabModel exists and its F3 check is true; the tab is then prepared and
        // added at fromIndex.
        if (currentModel != null && currentModel.F3()) {
            controller.prepareTab(tab);
            controller.mediator.addTabToModel(tab, fromIndex);
        }
    }

    @Override
    public final void onTabDetached(Tab tab) {
        // delete does nothing for an id with no entry; afterwards onTabClosePending logs nothing
        // for this tab unless a type is recorded again.
        this.host.closedTabTypes.delete(tab.getId());
    }
}
