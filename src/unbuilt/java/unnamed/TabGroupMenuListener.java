/*
 * For a tab that belongs to a tab group, shows an undo message worded for ungrouping several tabs
 * or just one, depending on the controller's selected tabs.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabGroupMenuListener implements qxr {
    public TabGroupMessageController tabGroupController;

    @Override
    public final void E0(Tab tab) {
        // A tab with a null group id is ignored, so no message appears.
        if (tab.getTabGroupId() != null) {
            TabGroupMessageController controller = this.tabGroupController;
            boolean hasMultipleTabs = controller.hasMultipleTabs(controller.getSelectedTabs());
            if (hasMultipleTabs) {
                controller.showMessage(R.id.ungroup_tabs, R.string.ungroup_tabs_undo_action_title);
            } else {
                controller.showMessage(R.id.ungroup_tab, R.string.ungroup_tab_undo_action_title);
            }
        }
    }
}
