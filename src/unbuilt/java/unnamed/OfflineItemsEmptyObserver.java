/*
 * Keeps a list section header in step with whether the filtered offline items are empty. Each
 * filter, add, remove and update callback runs check, which shows the header only when there are
 * items. lastEmptyState remembers the last result and starts null.
 */
package unnamed;

import java.util.Collection;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemsEmptyObserver implements OfflineItemFilterObserver {
    public Boolean lastEmptyState;
    public OfflineItemTextFilter itemCollection;
    public ModelHolder modelHolder;

    @Override
    public final void onFilterChanged() {
        check();
    }

    @Override
    public final void onItemsAdded(Collection collection) {
        check();
    }

    @Override
    public final void onItemsRemoved(Collection collection) {
        check();
    }

    @Override
    public final void onItemUpdated(OfflineItem offlineItem, OfflineItem updatedItem) {
        check();
    }

    public final void check() {
        boolean isEmpty = itemCollection.items.isEmpty();
        Boolean valueOf = isEmpty;
        // Boolean.equals against a null lastEmptyState is false, so the first check always
        // applies; later checks touch the header only when emptiness flips.
        if (!valueOf.equals(lastEmptyState)) {
            lastEmptyState = valueOf;
            ListSection section = modelHolder.model.section;
            // With no section, the new state is still recorded, so the header is not set until
            // emptiness flips again.
            if (section != null) {
                section.header.setVisible(!isEmpty);
            }
        }
    }
}
