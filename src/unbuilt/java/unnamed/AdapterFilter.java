/*
 * A Filter whose filtering step returns the adapter's whole item list as both values and count.
 * Its publish step only tells the adapter its data changed, so attached views redraw from that
 * list.
 */
package unnamed;

import android.widget.Filter;

import java.util.List;

public final class AdapterFilter extends Filter {
    public final FilterableAdapter adapter;

    public AdapterFilter(FilterableAdapter adapter) {
        this.adapter = adapter;
    }

    // Always reports the adapter's full item list; the constraint is not applied.
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List items = this.adapter.items;
        results.values = items;
        results.count = items.size();
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Runs for every result, including an empty list with count 0.
        this.adapter.notifyDataSetChanged();
    }
}
