/*
 * Orders offline item entries by a descending time value: content index items use the provider's
 * contentIndexTimes entry for their URL string, and other items use g0. Ties fall back to g0, also
 * descending, and then to OfflineItemUtils.compare.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemComparator implements Comparator {
    public OfflineItemProvider provider;

    @Override
    public final int compare(Object obj, Object obj2) {
        OfflineItem item1 = ((OfflineItemListEntry) obj).item;
        OfflineItem item2 = ((OfflineItemListEntry) obj2).item;
        HashMap mts = provider.contentIndexTimes;
        // The second argument's time is compared first, so larger values sort earlier: times 5 and
        // 9 give compare(9, 5) = 1, putting the second entry first. Each content index item needs
        // a map entry for the unboxing to work.
        long firstRetentionTime = (OfflineItemUtils.isContentIndexItem((OfflineItemListEntry) obj2))
                ? (Long) mts
                .get(UrlNativeBridge.nativeGurlToString(1,
                        item2.m0))
                : item2.g0;
        long secondRetentionTime = (OfflineItemUtils.isContentIndexItem((OfflineItemListEntry) obj))
                ? (Long) mts
                .get(UrlNativeBridge.nativeGurlToString(1,
                        item1.m0))
                : item1.g0;
        int val = Long.compare(firstRetentionTime, secondRetentionTime);
        if (val == 0) {
            val = Long.compare(
                    item2.g0, item1.g0);
            if (val == 0) {
                val = OfflineItemUtils.compare(item1, item2);
                return val;
            }
        }

        return val;
    }
}
