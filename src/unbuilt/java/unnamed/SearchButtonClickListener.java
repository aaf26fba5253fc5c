/*
 * Handles a click by calling h2 on the held SearchActivity, with 2 when variant is nonzero and 7
 * when it is zero. activity must be set before any click arrives.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.searchwidget.SearchActivity;

/**
 * Click listener that passes one of two actions to the search activity.
 */
public final class SearchButtonClickListener implements View.OnClickListener {
    public final byte variant;
    public SearchActivity activity;

    public SearchButtonClickListener(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant != 0) {
            SearchActivity searchActivity = this.activity;
            SearchActivityCompanion companion = SearchActivity.p1;
            searchActivity.h2(2, null);
            return;
        }
        SearchActivity searchActivity2 = this.activity;
        SearchActivityCompanion companion = SearchActivity.p1;
        searchActivity2.h2(7, null);
    }
}
