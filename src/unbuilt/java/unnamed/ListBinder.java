/*
 * Builds an adapter over the model's ITEMS list with three registered view types, each with its
 * own view builder and binder. The adapter is attached to the holder's RecyclerView with a
 * vertical linear layout.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.modelutil.PropertyModel;

public final class ListBinder {
    public ListStateBinder stateBinder;
    public ListHost listHost;
    public ListViewHolder viewHolder;

    public static void bindRecyclerView(PropertyModel propertyModel, ListViewHolder holder) {
        TypedListAdapter adapter = new TypedListAdapter((ListModel) propertyModel.h(ListProperties.ITEMS));
        // Each type is registered with a view builder and a binder. Types 1 and 2 share the same
        // binder variant.
        adapter.registerType(0, new ItemViewBuilder((byte) 0), new ItemViewBinder((byte) 1));
        adapter.registerType(1, new ItemViewBuilder((byte) 1), new ItemViewBinder((byte) 2));
        adapter.registerType(2, new ItemViewBuilder((byte) 2), new ItemViewBinder((byte) 2));
        View view = holder.view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2130775287);
        // false keeps the items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
