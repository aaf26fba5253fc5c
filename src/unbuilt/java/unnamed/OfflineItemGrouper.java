/*
 * Pipeline stage that rewrites a record list before passing it to the next stage. Each run of
 * three or more adjacent content-index items with the same date and URL becomes a framed group:
 * markers, a header, up to a stored number of cards with separators, and an optional "more" item.
 * Shorter runs and other items pass through in order. Marker ids count up from 200000 on every
 * pass, and the per-key count in stats sets how many cards a group shows.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemGrouper implements LinkedNode {
    public LinkedNode next;
    public CacheHolder3 stats;
    public long nextId;
    /**
     * The key pairs the item's date, taken from g0, with the URL string from m0. Items fall in one
     * run only when both parts are equal.
     */
    public static Pair groupKey(RecordBase item) {
        OfflineItem offlineItem = ((OfflineItemListEntry) item).item;
        Date time = DateConverter.toCalendar(offlineItem.g0).getTime();
        return Pair.create(time, UrlNativeBridge.nativeGurlToString(1, offlineItem.m0));
    }
    @Override
    public final LinkedNode link(LinkedNode next) {
        this.next = next;
        return next;
    }
    @Override
    public final void addAllTo(ArrayList inputList) {
        // With no next stage, the input is not processed at all.
        LinkedNode next = this.next;
        if (next != null) {
            // Resetting nextId on every pass gives each marker the same id whenever the same
            // layout is rebuilt.
            this.nextId = 200000L;
            ArrayList outputList = new ArrayList();
            ArrayList bucket = new ArrayList();
            int inputLength = inputList.size();
            RecordBase last = null;
            for (int i = 0; i < inputLength; i++) {
                RecordBase item = (RecordBase) inputList.get(i);
                // Every entry loses its flag first; flushGroup sets it again only on cards it
                // places inside a group.
                if (item instanceof OfflineItemListEntry) {
                    ((OfflineItemListEntry) item).isDeleting = false;
                }
                // An item extends the current run only if it and the previous item are both
                // content-index items with equal keys. Otherwise the pending run is flushed before
                // this item starts a new run or is output directly.
                if (OfflineItemUtils.isContentIndexItem(item) && OfflineItemUtils.isContentIndexItem(last)
                        && groupKey(item).equals(groupKey(last))) {
                    bucket.add(item);
                } else {
                    this.flushGroup(bucket, outputList);
                    bucket.clear();
                    if (OfflineItemUtils.isContentIndexItem(item)) {
                        bucket.add(item);
                    } else {
                        outputList.add(item);
                    }
                }
                last = item;
            }
            this.flushGroup(bucket, outputList);
            next.addAllTo(outputList);
        }
    }
    public final FlaggedLongValue createMarker(int flags) {
        FlaggedLongValue item = new FlaggedLongValue(this.nextId++);
        item.flags = (byte) flags;
        return item;
    }
    public final void flushGroup(ArrayList items, ArrayList outputList) {
        HashMap infoMap = this.stats.entries;
        if (items.isEmpty()) {
            return;
        }
        // groups of fewer than three items are not collapsed
        if (items.size() < 3) {
            outputList.addAll(items);
            return;
        }
        Pair key = groupKey((RecordBase) items.get(0));
        String contentType = ((OfflineItemListEntry) items.get(0)).item.m0.k();
        // A key seen for the first time is stored as 1, which allows up to three cards.
        if (!infoMap.containsKey(key)) {
            infoMap.put(key, 1);
        }
        // Every group is framed by a kind-0 marker before its header and a kind-2 marker after its
        // last element.
        outputList.add(this.createMarker(0));
        PairKeyValue group = new PairKeyValue(key, true);
        group.label = contentType;
        outputList.add(group);
        // For example, a stored count of 2 allows 6 cards. With 8 items, 6 cards are output with 5
        // separators between them, and then, because 8 > 6, a separator and the "more" item
        // follow.
        int statsCount = (infoMap.containsKey(key) ? ((Integer) infoMap.get(key)).intValue() : 1) * 3;
        int numCardsToShow = Math.min(statsCount, items.size());
        for (int i = 0; i < numCardsToShow; ++i) {
            OfflineItemListEntry item = (OfflineItemListEntry) items.get(i);
            item.isDeleting = true;
            outputList.add(item);
            if (i < numCardsToShow - 1) {
                outputList.add(this.createMarker(1));
            }
        }
        if (items.size() > statsCount) {
            outputList.add(this.createMarker(1));
            outputList.add(new PairItem(key, false));
        }
        outputList.add(this.createMarker(2));
    }
}
