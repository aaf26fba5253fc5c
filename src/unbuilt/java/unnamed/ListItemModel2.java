package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Holds a list of items and copies the item at a given index into the model.
 */
public final class ListItemModel2 {
    public PropertyModel model;
    public List items;
    public CardObserver selector;
    public Callback callback;
    /**
     * index must be within items. The index itself is written into the model alongside the label
     * and detail.
     */
    public final void bindItem(int index) {
        TabMessage item = (TabMessage) this.items.get(index);
        PropertyModel model = this.model;
        model.q(SharedMarkers.senary, item.label);
        model.q(SharedMarkers.quinary, item.detail);
        model.q(SharedMarkers.primary, index);
    }
}
