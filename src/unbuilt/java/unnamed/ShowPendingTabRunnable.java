/*
 * Deferred task that shows the first list item whose ITEM_ID equals a fixed id, and does nothing
 * when there is no list or no item matches.
 */
package unnamed;

import java.util.ArrayList;

public final class ShowPendingTabRunnable implements Runnable {
    public ListMenuController owner;

    @Override
    public final void run() {
        ListMenuController owner = this.owner;
        ItemList filterableList = owner.itemList;
        if (filterableList != null) {
            ArrayList list = filterableList.items;

            for (Object o : list) {
                ListItem3 listItem = (ListItem3) o;
                if (listItem.model.getInt(ListItemKeys.ITEM_ID) == 2130775928) {
                    owner.showItem(listItem.model);
                    // Returns after the first match, so at most one item is shown.
                    return;
                }
            }

        }
    }
}
