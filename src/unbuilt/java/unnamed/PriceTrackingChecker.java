/*
 * Reacts to commerce subscriptions being added or removed by refreshing the page state, but only
 * when some listed item has the 2 bit set in its price info. Both callbacks ignore their arguments
 * and run the same scan over the holder's item list.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.components.commerce.core.CommerceSubscription;
import org.chromium.ui.modelutil.PropertyModel;

public final class PriceTrackingChecker implements CommerceSubscriptionListener {
    public BookmarkPageState holder;

    /**
     * Scans the items in order and returns true at the first whose ShoppingItem price info has the
     * 2 bit set in bitField0. Items without such an entry, or with null price info, are skipped,
     * and an empty list gives false.
     */
    public static boolean hasPriceTrackingFlag(ItemList8 itemList) {
        ArrayList arrayList = itemList.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PropertyModel propertyModel = ((ListItem3) arrayList.get(i)).model;
            ModelKey itemKey = SlotRegistry3.ITEM_KEY;
            if (propertyModel.b.containsKey(itemKey) && propertyModel.h(itemKey) != null) {
                ItemPriceInfo priceInfo = ((ShoppingItem) propertyModel.h(itemKey)).priceInfo;
                if ((priceInfo != null && (priceInfo.bitField0 & 2) != 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onSubscriptionAdded(CommerceSubscription commerceSubscription, boolean changed) {
        BookmarkPageState state = this.holder;
        if (hasPriceTrackingFlag(state.itemList)) {
            state.refresher.refresh();
        }
    }

    @Override
    public final void onSubscriptionRemoved(CommerceSubscription commerceSubscription, boolean changed) {
        BookmarkPageState state = this.holder;
        if (hasPriceTrackingFlag(state.itemList)) {
            state.refresher.refresh();
        }
    }
}
