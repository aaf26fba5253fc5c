/*
 * Selection action for a tab-group item list. It reports the item count to its base class, and on
 * a sync request it marks the requested items selected through the action delegate's selection
 * delegate. It always reports itself as selectable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ListSelectionAction extends TabGroupItemModel {

    @Override
    public final void updateItems(List list) {
        // An empty list reports (0, false); three items report (3, true).
        boolean hasItems = !list.isEmpty();
        updateCount(list.size(), hasItems);
    }

    @Override
    public final boolean sendSyncRequest(ArrayList itemsToSelect, ArrayList itemsToDeselect, ItemHolder3 holder) {
        boolean handled;
        // With nothing to select, the request is not handled; itemsToDeselect and holder are
        // ignored in every case.
        if (itemsToSelect.isEmpty()) {
            handled = false;
        } else {
            getActionDelegate().getSelectionDelegate().setSelected(itemsToSelect, true, true, null);
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    public ListSelectionAction(int id, int showMode, int buttonType, int iconPosition, int titleResId,
            Integer contentDescriptionResId, Drawable icon) {
        super(id, showMode, buttonType, iconPosition, titleResId, contentDescriptionResId, icon);
    }
}
