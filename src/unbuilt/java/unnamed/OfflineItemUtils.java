/*
 * Helpers for the downloads list. They detect content-index entries, order offline items by the
 * string pair in U, map list records to view-type numbers, and collect offline items from a record
 * set.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.chromium.components.offline_items_collection.OfflineItem;

public abstract class OfflineItemUtils {
    public static final int[] sortOrder = {0, 2, 3, 4, 1, 6, 5, 7};

    /**
     * True only for an OfflineItemListEntry whose U is non-null and whose first element equals
     * "content_index"; TextUtils.equals also accepts a null first without throwing.
     */
    public static boolean isContentIndexItem(RecordBase record) {
        return (record instanceof OfflineItemListEntry) && ((OfflineItemListEntry) record).item.U != null
                && TextUtils.equals("content_index", ((OfflineItemListEntry) record).item.U.first);
    }

    /**
     * An item with null U sorts before one with non-null U. Otherwise items compare by U.first,
     * then by U.second. For example, (a, null) against (a, b) ties on first and returns -1.
     */
    public static int compare(OfflineItem a, OfflineItem b) {
        if (a.U != null) {
            if (b.U != null) {
                String xa = a.U.first;
                String xb = b.U.first;
                int result;
                // Within each string, null sorts below non-null, and two nulls tie, which moves
                // the comparison on to second.
                if (xa == null) {
                    result = (xb != null) ? -1 : 0;
                } else {
                    result = (xb == null) ? 1 : xa.compareTo(xb);
                }
                if (result != 0) {
                    return result;
                }
                String ya = a.U.second;
                String yb = b.U.second;
                if (ya == null) {
                    return (yb != null) ? -1 : 0;
                } else if (yb != null) {
                    return ya.compareTo(yb);
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        } else if (b.U != null) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Checks record classes in a fixed order and then the offline item's state and filter.
     * Unlisted record types, and offline items that are recoverable or leaving while
     * collapseLeavingItems is set, get 2.
     */
    public static int getItemType(RecordBase record, GridOptions options) {
        if (record instanceof CustomViewRecord) {
            return 7;
        }
        if (record instanceof PaginationRecord) {
            return 8;
        }
        if (record instanceof SectionHeaderRecord) {
            return 18;
        }
        if (record instanceof CardHeaderRecord) {
            return 13;
        }
        if (record instanceof CardFooterRecord) {
            return 14;
        }
        // Flags 0, 1 and 2 give 15, 16 and 17; any other flag value falls through to the checks
        // below.
        if (record instanceof FlaggedLongValue) {
            byte selectionState = ((FlaggedLongValue) record).flags;
            if (selectionState == 0) {
                return 15;
            }
            if (selectionState == 1) {
                return 16;
            }
            if (selectionState == 2) {
                return 17;
            }
        }
        if (!(record instanceof OfflineItemListEntry)) {
            return 2;
        }
        OfflineItemListEntry entry = (OfflineItemListEntry) record;
        if (options.collapseLeavingItems) {
            OfflineItem item = entry.item;
            if (DownloadUtils3.isLeavingState(item.y0, item.s0)) {
                return 2;
            }
        }
        if (DownloadUtils3.isRecoverable(entry.item)) {
            return 2;
        }
        // Deleting entries get 12 before any state or rich-view check.
        if (entry.isDeleting) {
            return 12;
        }
        OfflineItem offlineItem = entry.item;
        int state = offlineItem.s0;
        // States 0, 1, 4, 5 and 6 count as pending.
        boolean isPendingState = (state == 6 || state == 0 || state == 4 || state == 1 || state == 5);
        // With rich views disabled, only the final check applies: pending gives 1, anything else
        // gives 2.
        if (!options.disableRichViews) {
            if (DateFormatter.isHighlighted(offlineItem)) {
                return 1;
            }
            OfflineItem offlineItem2 = entry.item;
            // With Z set, filter 0 gives 11 and filter 2 gives 4; other filters continue below.
            if (offlineItem2.Z) {
                int filterType = offlineItem2.X;
                if (filterType == 0) {
                    return 11;
                }
                if (filterType == 2) {
                    return 4;
                }
            }
            OfflineItem offlineItem3 = entry.item;
            int filterType = offlineItem3.X;
            if (filterType == 1) {
                // For example, filter 1 with state 4 gives 9, and with state 2 gives 3.
                return isPendingState ? 9 : 3;
            }
            if (filterType == 3) {
                // Filter 3 gives 10 when pending, otherwise 6 while loading and 5 when not.
                return isPendingState ? 10 : (entry.isLoading ? 6 : 5);
            }
        }
        if (isPendingState) {
            return 1;
        }
        return 2;
    }

    /**
     * Returns a new list of the items in the OfflineItemListEntry records and skips every other
     * record type. The order follows the HashSet's iteration, which is not fixed.
     */
    public static ArrayList extractOfflineItems(HashSet records) {
        ArrayList result = new ArrayList();
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            RecordBase record = (RecordBase) iterator.next();
            if (record instanceof OfflineItemListEntry) {
                result.add(((OfflineItemListEntry) record).item);
            }
        }
        return result;
    }
}
