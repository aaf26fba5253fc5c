/*
 * Per-result callback whose list, counter, expected set and final callback are held in fields.
 * Eligible results whose tab is not destroyed are added as TabEntry items, and the counter tracks
 * completed results. When the count reaches the size of expectedItems, the list is sorted with
 * TabEntryComparator and handed to the final callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCollectionCallback implements Callback {
    public ArrayList collectedItems;
    public AtomicInteger completedCount;
    public HashSet expectedItems;
    public Callback finalCallback;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        ArrayList arrayList = this.collectedItems;
        AtomicInteger atomicInteger = this.completedCount;
        HashSet hashSet = this.expectedItems;
        Callback callback = this.finalCallback;
        ShoppingTabData shoppingTabData = (ShoppingTabData) obj;
        if (ShoppingTabFilter.isEligible(shoppingTabData)) {
            Tab tab = shoppingTabData.tab;
            if (!tab.isDestroyed()) {
                TabEntry tabEntry = new TabEntry();
                tabEntry.tab = tab;
                tabEntry.data = shoppingTabData;
                arrayList.add(tabEntry);
            }
        }
        // Every result is counted, eligible or not, and the final callback runs when the count
        // equals the set size. With 3 expected tabs, the third result triggers it.
        if (atomicInteger.incrementAndGet() == hashSet.size()) {
            Collections.sort(arrayList, new TabEntryComparator());
            ((TabListCallback) callback).onResult(arrayList);
        }
    }
}
