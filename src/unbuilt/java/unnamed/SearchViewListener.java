/*
 * Contract for attaching a SearchView and registering a SearchListener.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public interface SearchViewListener {
    void attachSearchView(SearchView searchView);

    void setListener(SearchListener listener);
}
