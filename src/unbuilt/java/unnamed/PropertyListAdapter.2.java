/*
 * List adapter over property-model items that adds enable state and click wiring. An item is
 * enabled only when its view type is non-zero, its type is not in disabledViewTypes, and its model
 * either lacks ENABLED_KEY or holds true for it. getItemId and areAllItemsEnabled both use this
 * rule, and getView wires a click listener when the built view has none.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyListAdapter extends ListItemsModel {
    public Set disabledViewTypes;
    public ViewBinder4 itemCategories;

    public PropertyListAdapter(final ItemList8 listModel) {
        super(listModel);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        int i = 0;
        while (true) {
            while (i < this.listModel.items.size()) {
                if (!this.isEnabled(i)) {
                    return false;
                }
                ++i;
            }
            return true;
        }
    }

    @Override
    public final long getItemId(final int n) {
        long itemId;
        // Disabled items, and enabled items whose model lacks ITEM_ID_KEY, both get the id -1.
        if (!this.isEnabled(n)) {
            itemId = -1L;
        } else {
            final ListItem3 listItem3 = (ListItem3) this.listModel.items.get(n);
            final Map values = listItem3.model.b;
            itemId = values.containsKey(PropertyKeys.ITEM_ID_KEY) ? listItem3.model.e(PropertyKeys.ITEM_ID_KEY) : -1L;
        }
        return itemId;
    }

    @Override
    public final View getView(final int n, final View view, ViewGroup parent) {
        final ListItem3 listItem3 = (ListItem3) this.listModel.items.get(n);
        final int viewType = listItem3.viewType;
        final PropertyModel model = listItem3.model;
        // A reused view whose type tag equals this item's view type loses its old click listener,
        // so the check below attaches one bound to this position.
        if (view != null && view.getTag(2130775997) != null && (int) view.getTag(2130775997) == viewType) {
            view.setOnClickListener(null);
        }
        final View itemView = super.getView(n, view, parent);
        if (!itemView.hasOnClickListeners()) {
            // The listener captures the adapter, item, built view, position and parent at the
            // moment it is attached.
            final ItemClickListener listener = new ItemClickListener();
            listener.adapter = this;
            listener.item = listItem3;
            listener.view = itemView;
            listener.position = n;
            listener.parent = parent;
            itemView.setOnClickListener(listener);
        }
        final Map values = model.b;
        // Here a missing ENABLED_KEY yields an enabled view, as isEnabled treats a missing
        // key as true.
        itemView.setEnabled(!values.containsKey(PropertyKeys.ENABLED_KEY) || model.i(PropertyKeys.ENABLED_KEY));
        return itemView;
    }

    @Override
    public final boolean isEnabled(final int index) {
        final int itemViewType = this.getItemViewType(index);
        // View type 0, or any type in disabledViewTypes, is disabled whatever the model holds; for
        // example type 3 with no ENABLED_KEY is enabled.
        if (itemViewType != 0 && !this.disabledViewTypes.contains(itemViewType)) {
            final ListItem3 listItem3 = (ListItem3) this.listModel.items.get(index);
            final Map values = listItem3.model.b;
            return !values.containsKey(PropertyKeys.ENABLED_KEY) || listItem3.model.i(PropertyKeys.ENABLED_KEY);
        }
        return false;
    }
}
