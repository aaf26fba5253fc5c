/*
 * Keeps property-model observation in step with an item list and runs one change callback.
 * Inserted items' models are observed and recorded, removals rebuild the recorded set from the
 * current list, and property changes fire the callback only for keys in observedItems.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.chromium.ui.modelutil.PropertyModel;

public final class ListSyncObserver
        implements ListObserver, ModelChangeApi {
    public ItemList8 source;
    public Runnable onChanged;
    public Set observedItems;
    public Set boundModels;

    @Override
    public final void onPropertyChanged(PropertyModel model, TextHolder textHolder) {
        if (observedItems.contains(textHolder)) {
            onChanged.run();
        }
    }

    @Override
    public final void onItemRangeInserted(int start, int count) {
        for (int i = 0; i < count; i++) {
            ListItem3 item = (ListItem3) source.items.get(start + i);
            // Only the inserted range is attached, and boundModels remembers these models so they
            // can be detached later.
            item.model.addObserver(this);
            boundModels.add(item.model);
        }
        onChanged.run();
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        ItemList8 list = source;
        // Rebuilds from the whole current list rather than the removed range, so start and count
        // go unused and every recorded model missing from the list is detached.
        Set newModels = new HashSet<>();
        for (int i = 0; i < list.items.size(); i++) {
            newModels.add(((ListItem3) list.items.get(i)).model);
        }
        for (PropertyModel model : (Set<PropertyModel>) boundModels) {
            if (!newModels.contains(model)) model.removeObserver(this);
        }
        boundModels = newModels;
        onChanged.run();
    }
}
