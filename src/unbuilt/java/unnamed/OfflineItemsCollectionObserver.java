/*
 * Mirrors offline items as a list of entries and pushes the whole list to the optional listener
 * after every add or remove, matching items by their U field with Objects.equals. An update that
 * keeps g0, X and the filter classification is patched in place. Any other update becomes a remove
 * of the old item followed by an add of the new one. Every update ends by notifying the adapter's
 * observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemsCollectionObserver implements OfflineContentObserver {
    public OfflineItemFilter filterPolicy;
    public OfflineItemListModel adapter;
    public LinkedNode listener;
    public ArrayList items;

    @Override
    public final void onItemsAdded(Collection collection) {
        // Appends one new entry per item in input order; an item already in the list is not
        // merged, so it appears twice.
        final ArrayList items = this.items;
        for (final Object o : collection) {
            OfflineItem item = (OfflineItem) o;
            items.add(new OfflineItemListEntry(item));
        }
        // The listener receives the full list, not only the items that were just added.
        final LinkedNode listener = this.listener;
        if (listener != null) {
            listener.addAllTo(items);
        }
    }

    @Override
    public final void onItemsRemoved(Collection collection) {
        final ArrayList items = this.items;
        for (final Object o : collection) {
            OfflineItem item = (OfflineItem) o;
            // Decrementing i after a removal re-checks the element that shifted into slot i, so
            // adjacent matches are all removed; for example, [A, A, B] with item A ends as [B].
            for (int i = 0; i < items.size(); i++) {
                final OfflineItemListEntry entry = (OfflineItemListEntry) items.get(i);
                final OfflineItem entryItem = entry.item;
                if (Objects.equals(item.U, entryItem.U)) {
                    items.remove(i);
                    i--;
                }
            }
        }
        final LinkedNode listener = this.listener;
        if (listener != null) {
            listener.addAllTo(items);
        }
    }

    @Override
    public final void onItemUpdated(final OfflineItem offlineItem, final OfflineItem offlineItem2) {
        final OfflineItemListModel adapter = this.adapter;
        final OfflineItemFilter filterPolicy = this.filterPolicy;
        final ArrayList items = this.items;
        if (offlineItem.g0 == offlineItem2.g0 && offlineItem.X == offlineItem2.X && filterPolicy.classify(offlineItem) == filterPolicy.classify(offlineItem2)) {
            for (int i = 0; i < items.size(); ++i) {
                if (Objects.equals(offlineItem2.U, ((OfflineItemListEntry) items.get(i)).item.U)) {
                    items.set(i, new OfflineItemListEntry(offlineItem2));
                }
            }
            // Only the first matching adapter entry is replaced and reported at index j, while the
            // list loop above replaces every match.
            for (int j = 0; j < adapter.entries.size(); ++j) {
                final ListEntry e = (ListEntry) adapter.entries.get(j);
                if (e instanceof OfflineItemListEntry) {
                    final OfflineItemListEntry offlineItemListEntry = (OfflineItemListEntry) e;
                    if (Objects.equals(offlineItem2.U, offlineItemListEntry.item.U)) {
                        offlineItemListEntry.item = offlineItem2;
                        adapter.update(j, offlineItemListEntry);
                        break;
                    }
                }
            }
        } else {
            // On this path the listener is called twice, once for the removal and once for the
            // addition.
            this.onItemsRemoved(Collections.singletonList(offlineItem));
            this.onItemsAdded(Collections.singletonList(offlineItem2));
        }
        adapter.observers.notifyChanged();
    }
}
