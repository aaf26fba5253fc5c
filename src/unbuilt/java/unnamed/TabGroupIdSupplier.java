/*
 * Supplies the set of distinct tab group ids found among the tabs, leaving out excluded tabs and
 * tabs with no group.
 */
package unnamed;

import android.util.ArraySet;

import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public final class TabGroupIdSupplier implements Supplier
{
    public TabInfo tabModel;
    public boolean useTabGroupList;
    public List excludedTabs;

    @Override
    public final Object get()
    {
        TabInfo tabModel = this.tabModel;
        boolean useTabGroupList = this.useTabGroupList;
        List excluded = this.excludedTabs;
        // ArraySet drops duplicates, so several tabs in the same group add a single id.
        ArraySet tabGroupIds = new ArraySet();
        // The flag picks between the model's list of group tabs and the whole model.
        for (Tab t : useTabGroupList ? tabModel.tabGroupTabs() : tabModel) {
            if (!excluded.contains(t)) {
                Token tabGroupId = t.getTabGroupId();
                if (tabGroupId != null) {
                    tabGroupIds.add(tabGroupId);
                }
            }
        }
        return tabGroupIds;
    }
}
