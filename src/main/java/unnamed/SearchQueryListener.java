/*
 * Forwards each change of a search view's query text to a callback, and returns false on submit so
 * the search view's default submit handling still runs.
 */
package unnamed;

import android.widget.SearchView;

import org.chromium.base.Callback;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    /**
     * Must be set before the first text change, as onQueryTextChange calls it with no null check.
     */
    public Callback resultCallback;

    @Override
    public final boolean onQueryTextChange(String query) {
        this.resultCallback.onResult(query);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
