/*
 * Forwards an activity result to a wrapped listener, but only while the search activity's h1 still
 * holds the stored SearchTab.
 */
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.searchwidget.SearchActivity;

public final class SearchIntentForwarder implements ActivityResultListener {
    public ActivityResultListener listener;
    public SearchActivity activity;
    public SearchTab searchTab;

    @Override
    public final void onActivityResult(int i, Intent intent) {
        SearchActivity searchActivity = this.activity; // forwards the result only while the same tab is still active
        SearchTab searchTab = this.searchTab;
        ActivityResultListener activityResultListener = this.listener;
        Object activityState = SearchActivity.p1;
        // Reference comparison: a different or null current tab drops the result without notice.
        if (searchTab == searchActivity.h1) {
            activityResultListener.onActivityResult(i, intent);
        }
    }
}
