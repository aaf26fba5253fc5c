/*
 * Callback for a Boolean outcome whose handling depends on kind. A nonzero kind treats payload as
 * one OfflineItem and, on true, passes that item's U pair to the native bridge. Kind 0 treats
 * payload as a HashSet of items: on true it sends each item's U pair to the bridge, and on false
 * it removes each U from the item store's pending set and then flushes the store.
 */
package unnamed;

import J.N;

import java.util.HashSet;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;
import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemResultCallback implements Callback {
    public final byte kind;
    public OfflineHost host;
    public Cloneable payload;

    public OfflineItemResultCallback(byte b) {
        this.kind = b;
    }

    public final void onResult(Object outcome) {
        OfflineHost offlineHost = this.host;
        byte b = this.kind;
        Cloneable cloneable = this.payload;
        if (b != 0) {
            OfflineItem offlineItem = (OfflineItem) cloneable;
            // A false outcome for a single item does nothing.
            if (((Boolean) outcome).booleanValue()) {
                OfflineContentAggregatorBridge offlineContentAggregatorBridge = offlineHost.bridge;
                StringPair2 stringPair2 = offlineItem.U;
                long nativeHandle = offlineContentAggregatorBridge.a;
                // When the bridge's handle a is 0, the native call is skipped; the loop below
                // applies the same check for every item.
                if (nativeHandle != 0) {
                    N.VJOO(69, nativeHandle, stringPair2.first, stringPair2.second);
                    return;
                }
                return;
            }
            return;
        }
        HashSet hashSet = (HashSet) cloneable;
        if (((Boolean) outcome).booleanValue()) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                OfflineItem offlineItem2 = (OfflineItem) it.next();
                OfflineContentAggregatorBridge offlineContentAggregatorBridge2 = offlineHost.bridge;
                StringPair2 stringPair22 = offlineItem2.U;
                long nativeHandle = offlineContentAggregatorBridge2.a;
                if (nativeHandle != 0) {
                    N.VJOO(67, nativeHandle, stringPair22.first, stringPair22.second);
                }
            }
        } else {
            ItemStore itemStore = offlineHost.itemStore;
            // Throws NullPointerException here if itemStore is null, before any item is removed.
            itemStore.getClass();
            Iterator it2 = hashSet.iterator();
            while (it2.hasNext()) {
                OfflineItem offlineItem3 = (OfflineItem) it2.next();
                itemStore.pending.remove(offlineItem3.U);
            }
            // flush runs once after all removals, even when the set is empty.
            itemStore.flush();
        }
    }
}
