/*
 * Receives offline item events: an updated item with its delta, a list of added items, or an
 * error.
 */
package unnamed;

import java.util.List;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.UpdateDelta;

public interface OfflineItemObserver {
    void onItemUpdated(OfflineItem item, UpdateDelta delta);

    void onItemsAdded(List items);

    void onError(StringPair2 error);
}
