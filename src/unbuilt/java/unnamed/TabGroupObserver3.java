/*
 * Keeps a list in step with the group of the list's first item whose model passes
 * ItemIdUtil.isTabItem. The group tab is the Tab that tabModel.n returns for that model's TAB_ID,
 * and a tab belongs to the group when Objects.equals matches their tab group ids, so two null ids
 * also match. Matching tabs are added to the controller and then the list. Ungrouping removes a
 * tab from both, and title changes and moves inside the group are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabGroupObserver3 extends TabListMediatorBase {

    @Override
    public final int getInsertionIndex(Tab tab) {
        PropertyModel groupData = null;
        ArrayList groups = this.listModel.items;
        for (int i = 0; i < groups.size(); i++) {
            PropertyModel model = ((ListItem3) groups.get(i)).model;
            if (ItemIdUtil.isTabItem(model)) {
                groupData = model;
                break;
            }
        }

        int insertionIndex = -1;
        if (groupData != null) {
            TabModel tabModel = this.model.getTabModel();
            Tab groupTab = tabModel.n(groupData.e(ItemIdUtil.TAB_ID));
            if (groupTab != null && Objects.equals(groupTab.getTabGroupId(), tab.getTabGroupId())) {
                insertionIndex = this.listModel.toListIndex(tabModel.i3(tab));
            }
        }

        return insertionIndex;
    }

    @Override
    public final void onTabAdded(Tab tab, boolean flag) {
        PropertyController g = this.model;
        TabModel tabModel = g.getTabModel();

        PropertyModel a = null;
        ArrayList list = this.listModel.items;
        for (int i = 0; i < list.size(); i++) {
            PropertyModel b = ((ListItem3) list.get(i)).model;
            if (ItemIdUtil.isTabItem(b)) {
                a = b;
                break;
            }
        }

        // When the list holds no such item yet, this method adds no tab at all.
        if (a != null) {
            Tab groupTab = tabModel.n(a.e(ItemIdUtil.TAB_ID));
            if (groupTab != null && Objects.equals(groupTab.getTabGroupId(), tab.getTabGroupId())) {
                g.add(tab);
                this.addTabToModel(tab);
            }
        }
    }

    @Override
    public final void onTabUngrouped(Token groupId, Tab tab) {
        int id = tab.getId();
        ItemList model = this.listModel;
        int index = model.indexOfTab(id);
        // A tab that is not in the list is ignored; otherwise it leaves the controller first and
        // then its row in the list.
        if (model.isValidIndex(index)) {
            this.model.remove(tab);
            model.removeAt(index);
        }
    }

    @Override
    public final void onTabGroupTitleChanged(Token rootId, String title) {}

    @Override
    public final void onTabMovedInGroup(Tab tab, int curPos, int newPos) {

    }

    public TabGroupObserver3(PropertyController g, ItemList model) {
        super(g, model);
    }
}
