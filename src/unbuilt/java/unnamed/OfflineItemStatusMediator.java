/*
 * Recomputes a button's state, and in the empty case its text, whenever items are added or
 * removed, the filter signals an update, or a selection arrives. Item-updated events are ignored.
 * The state is 0 when the filter is inactive, 1 when it is active with no items, and 2 when it is
 * active with items.
 */
package unnamed;

import java.util.Collection;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

/** Updates the state and text of a property model from the filtered offline items. */
public final class OfflineItemStatusMediator implements OfflineItemListener, IndexListener {
    public OfflineItemStateFilter stateProvider;
    public PropertyModel model;
    public boolean isPending;

    @Override
    public final void onUpdate() {
        updateButton();
    }

    @Override
    public final void onSelected(int state) {
        // Only state 7 marks the view as pending; any other value clears it. This changes which
        // empty-state text the following update writes.
        isPending = (7 == state);
        updateButton();
    }

    /** Updates the state and text properties from the current items. */
    public final void updateButton() {
        PropertyModel propertyModel;
        int state;
        int textResId;
        propertyModel = model;
        OfflineItemFilter offlineItemFilter = stateProvider;
        if (!offlineItemFilter.stateFilter.isActive()) {
            state = 0;
        } else if (offlineItemFilter.items.isEmpty()) {
            // Text is only written in the empty case, so in states 0 and 2 the model keeps
            // whatever text was set before.
            if (isPending) {
                textResId = 2132019315;
            } else {
                textResId = 2132019308;
            }
            propertyModel.q(ButtonProperties.TEXT, textResId);
            state = 1;
        } else {
            state = 2;
        }
        propertyModel.p(ButtonProperties.STATE, state);
    }

    @Override
    public final void onItemsAdded(Collection collection) {
        updateButton();
    }

    @Override
    public final void onItemsRemoved(Collection collection) {
        updateButton();
    }

    @Override
    public final void onItemUpdated(OfflineItem oldItem, OfflineItem item) {}
}
