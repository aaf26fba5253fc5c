/*
 * On click, clears a SearchView's query and reports an empty query to the query listener. If a
 * clear listener is set, it also calls onSearchCleared with true.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public FragmentActivity activity;
    public boolean animate;
    public SearchQueryListener2 queryListener;
    public SearchView searchView;
    public SearchClearListener onClearListener;

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        FragmentActivity activity = this.activity;
        boolean animate = this.animate;
        SearchQueryListener2 queryListener = this.queryListener;
        SearchClearListener onClearListener = this.onClearListener;
        // The view is cleared first, then the listeners are told, in that order. queryListener
        // must be set, while onClearListener may be null.
        SearchViewHelper.setQuery(searchView, "", activity, animate);
        queryListener.onQueryTextChange("");
        if (onClearListener != null) {
            onClearListener.onSearchCleared(true);
        }
    }
}
