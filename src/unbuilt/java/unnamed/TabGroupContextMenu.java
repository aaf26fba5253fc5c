/*
 * Adds this menu's entries to a shared item list based on the menu type. Type 0 adds nothing. Any
 * other type inserts two entries before the first item of a given fixed type. Types 1 and 2 also
 * append one more entry, and both use the same item id with a different title and icon.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupContextMenu extends TabGroupMenuBase {
    public Supplier supplier;
    
    @Override
    public final void buildMenuItems(ItemList8 adapter, int type) {
        ArrayList list = adapter.menuItems;
        // The scan stops at the first item whose FIXED32_TYPE matches, or ends at list.size() when
        // none does, so the new items are appended in that case.
        if (type != 0) {
            int index2 = 0;
            while (true) {
                if (index2 >= list.size()) {
                    index2 = list.size();
                    break;
                } else if (((ListItem3)list.get(index2)).model.get(PropertyKeys.FIXED32_TYPE) == 2130772740) {
                    break;
                } else {
                    ++index2;
                }
            }
            // item1 goes at the match position and item2 right after it, so the matched item ends
            // up after both. For example, a match at 1 in a 3-item list leaves it at index 3.
            int index = index2 + 1;
            ListItemBuilder item1 = new ListItemBuilder();
            item1.titleId = 2132022566;
            item1.iconRes = 2130773946;
            item1.id = 2131297302;
            adapter.add(index2, item1.build());
            ListItemBuilder item2 = new ListItemBuilder();
            item2.titleId = 2132022567;
            item2.iconRes = 2130774902;
            item2.id = 2131297616;
            adapter.add(index, item2.build());
        }
        if (type == 1) {
            ListItemBuilder item = new ListItemBuilder();
            item.titleId = 2132022562;
            item.iconRes = 2130773006;
            item.id = 2131297745;
            adapter.addItem(item.build());
        } else if (type == 2) {
            ListItemBuilder item = new ListItemBuilder();
            item.titleId = 2132022565;
            item.iconRes = 2130773847;
            item.id = 2131297745;
            adapter.addItem(item.build());
        }
    }

    public TabGroupContextMenu(int menuType, ItemTouchListener3 touchListener, Supplier supplier, NullableValueSource valueSource, TabGroupSyncServiceImpl tabGroupSyncService, CollaborationServiceImpl collaborationService, Activity activity) {
        super(menuType, touchListener, supplier, valueSource, tabGroupSyncService, collaborationService, activity);
    }
}
