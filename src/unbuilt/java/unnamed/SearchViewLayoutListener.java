/*
 * On every layout change of the view it is attached to, re-applies the search view's current query
 * text through SearchViewHelper.updateQuery. The stored activity and queryVisible flag are passed
 * along, and the layout coordinates are ignored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public SearchView searchView;
    public FragmentActivity activity;
    public boolean queryVisible;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SearchView searchView = this.searchView;
        // The text is read from searchView.m0 at the moment of each layout change, not cached.
        SearchViewHelper.updateQuery(searchView, searchView.m0.getText().toString(), this.activity, this.queryVisible);
    }
}
