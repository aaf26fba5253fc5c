/*
 * Presents pane menu items built from sourceItems and the selected pane in dataProvider.
 * buildItems turns each labeled source into an item with a selection callback and writes the items
 * and the selected index into model. updateSizeClass decides once whether the compact size
 * applies, at the first call where the selected pane matches the given viewport key.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

/** Builds the pane menu items and tracks whether the compact size applies. */
public final class MenuPresenter2 {
    public Context context;
    public ComponentCallbacks componentCallbacks;
    public ArrayList sourceItems;
    public HubPaneSwitcher dataProvider;
    public PropertyModel model;
    public Callback onItemSelected;
    public boolean sizeResolved;
    public boolean compact;
    public ArrayList pendingItems;
    public boolean updatingModel;
    public MenuHost menuHost;
    public MenuAnchor menuAnchor;
    public Callback onMenuShown;
    public Callback onMenuDismissed;
    public ValueSupplier titleSupplier;
    public ValueSupplier iconSupplier;
    public ValueSupplier colorSupplier;
    public ValueSupplier enabledSupplier;
    public Callback onPaneAdded;
    public Callback onPaneRemoved;
    public Callback onFocusChanged;
    public ResourceProvider resourceProvider;
    public Callback onWidthChanged;
    public WidthObserver widthObserver;
    public boolean menuShowing;

    /**
     * Returns without resolving if last is null, the size is already resolved, or no pane is
     * selected. A pane type that differs from last.second leaves the size unresolved for a later
     * call.
     */
    public final void updateSizeClass(ViewportKey last) {
        if (last == null || sizeResolved) {
            return;
        }

        AnimatedPresenter selectedPane = (AnimatedPresenter) dataProvider.selectedPane.value;
        if (selectedPane == null) {
            return;
        }

        if (selectedPane.type == last.second) {
            sizeResolved = true;
            // Compact needs a non-tablet screen width and a pane type of 0, 1 or 3. For example,
            // type 2 resolves to false and is never checked again.
            compact = !LayoutUtils2.isTabletWidth(context.getResources().getConfiguration().screenWidthDp)
                    && (last.second == 0 || last.second == 1 || last.second == 3);
        }
    }

    public final void buildItems() {
        PropertyModel local_model = model;
        AnimatedPresenter presenter = (AnimatedPresenter) dataProvider.selectedPane.value;
        Integer currentId = presenter == null ? null : Integer.valueOf(presenter.type);
        ArrayList items = new ArrayList();

        // Stays -1 when no pane is selected or when no labeled entry matches the selected pane.
        int selected = -1;
        int index = 0;

        ArrayList local_sourceItems = sourceItems;
        for (int i = 0, size = local_sourceItems.size(); i < size; i++) {
            ObjectPair source = (ObjectPair) local_sourceItems.get(i);

            // Entries without a label provider are skipped.
            if (source.second == null) {
                continue;
            }

            // Compares by value, so a null currentId matches only a null id.
            if (Objects.equals(source.first, currentId)) {
                selected = index;
            }

            TabGroupResultCallback resultCallback = new TabGroupResultCallback((byte) 0);
            resultCallback.owner = this;
            // first must be a non-null Integer; unboxing a null id here throws.
            resultCallback.paneId = ((Integer) source.first).intValue();
            DelegatingLabelProvider item = new DelegatingLabelProvider();
            item.labelProvider = (ShareLabelProvider) source.second;
            item.callback = resultCallback;
            items.add(item);
            // index counts only the kept entries. With sources [unlabeled, B, current C], the
            // selected index is 1, not 2.
            index++;
        }

        // The selected index is written before the item list.
        local_model.q(TypeTable.typeB, selected);

        // updatingModel is true only while the item list is written into the model.
        updatingModel = true;
        local_model.s(TypeTable.typeA, items);
        updatingModel = false;
    }
}
