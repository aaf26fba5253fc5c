/*
 * Wraps an OfflineItem, passing the superclass a long made of U's hash shifted into the high 32
 * bits plus g0, and a Date of g0 milliseconds.
 */
package unnamed;

import java.util.Date;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemListEntry extends ListItem4 {
    public OfflineItem item;
    public boolean isLoading;
    public boolean isDeleting;

    public OfflineItemListEntry(OfflineItem offlineItem) {
        super(((((long) offlineItem.U.hashCode())) << 32) + offlineItem.g0 == 0 ? 0 : (((long) offlineItem.U.hashCode()) << 32) + offlineItem.g0, new Date(offlineItem.g0));
        this.item = offlineItem;
    }
}
