/*
 * Presents a SpinnerAdapter and a ListAdapter as one object that can serve as either kind of
 * adapter. Items, counts, ids, views and observer registration all come from spinnerAdapter, and
 * only enabled-state queries go to listAdapter. Either field may be null: reads then fall back to
 * empty, null, -1 or enabled defaults, and observer calls are dropped.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerListAdapter implements ListAdapter, SpinnerAdapter {
    /**
     * Source of items, views, ids and observers; while null the adapter reports zero items, so
     * isEmpty is true.
     */
    public SpinnerAdapter spinnerAdapter;
    /**
     * Consulted only by areAllItemsEnabled and isEnabled; while null every position counts as
     * enabled.
     */
    public ListAdapter listAdapter;

    @Override
    public boolean areAllItemsEnabled() {
        ListAdapter adapter = listAdapter;
        if (adapter != null) {
            return adapter.areAllItemsEnabled();
        } else {
            return true;
        }
    }

    @Override
    public int getCount() {
        Adapter adapter = spinnerAdapter;
        if (adapter == null) return 0;
        return adapter.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapter adapter = spinnerAdapter;
        if (adapter == null) return null;
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        Adapter adapter = spinnerAdapter;
        if (adapter == null) return null;
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        Adapter adapter = spinnerAdapter;
        // -1 stands in as the id when no spinner adapter is set.
        if (adapter == null) return -1;
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one view type declared by getViewTypeCount, so recycled views never
        // come from a different layout.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Closed and drop-down rows are both built by the spinner's drop-down view, so both look
        // the same.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        Adapter adapter = spinnerAdapter;
        return adapter != null && adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Derived from getCount, so a null spinnerAdapter also reads as empty.
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        ListAdapter adapter = listAdapter;
        if (adapter != null) {
            return adapter.isEnabled(position);
        } else {
            return true;
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers reach only the spinner adapter; with none set, registration is silently
        // dropped, and so is a later unregister.
        Adapter adapter = spinnerAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        Adapter adapter = spinnerAdapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
