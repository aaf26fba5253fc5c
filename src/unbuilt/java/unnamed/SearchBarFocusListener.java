/*
 * When the search bar gains focus and its b0 holder is set, it asks the sheet helper to update
 * with true; losing focus does nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemorySearchBarView;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {

    public AtMemorySearchBarView searchBar;

    @Override
    public final void onFocusChange(View unnamed, boolean focus) {
        AtMemorySearchBarView searchBar = this.searchBar;
        ContentHolder holder = searchBar.b0;
        if (holder != null && focus) {
            holder.mediator.sheetHelper.updateVisibility(true);
        }
    }
}
