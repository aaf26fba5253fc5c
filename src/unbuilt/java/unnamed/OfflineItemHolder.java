/*
 * Mutable holder pairing an OfflineItem with an OfflineSource; it has no behavior.
 */
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemHolder {
    public OfflineSource source;
    public OfflineItem item;
}
