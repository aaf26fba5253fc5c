/*
 * Refreshes the owner's list view whenever the adapter reports a change, then sets the owner's bar
 * view and button view to VISIBLE (0) when the adapter's item view type at position 0 is anything
 * other than 5, and to GONE (8) when it is 5.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class ListAdapterDataObserver extends DataSetObserver {
    public final ListAdapter mAdapter;
    public final EditorController mOwner;
    public final ListView mListView;

    public ListAdapterDataObserver(
            EditorController owner, ListView listView, ListAdapter adapter) {
        mListView = listView;
        mAdapter = adapter;
        mOwner = owner;
    }

    @Override
    public final void onChanged() {
        EditorController owner = mOwner;
        ListAdapter adapter = mAdapter;
        owner.updateListView(adapter, mListView);

        // Only position 0 is checked, so an adapter whose first row has view type 5 hides both
        // views regardless of the other rows.
        boolean isEmpty = adapter.getItemViewType(0) != 5;
        View bar = owner.mBarView;
        // The bar and the button holder are optional on the owner; each is skipped when absent.
        if (bar != null) {
            int visibility = isEmpty ? 0 : 8;
            bar.setVisibility(visibility);
        }

        ButtonHolder btn = owner.mButtonHolder;
        if (btn != null) {
            View view = btn.view;
            int visibility = isEmpty ? 0 : 8;
            view.setVisibility(visibility);
        }
    }
}
