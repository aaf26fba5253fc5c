/*
 * On a page-load metric, shows one view of the custom tab activity, then passes this listener to
 * PageLoadMetrics.b.
 */
package unnamed;

import android.view.View;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.page_load_metrics.PageLoadMetrics;
import org.chromium.content_public.browser.WebContents;

public final class CustomTabPageLoadListener implements PageLoadObserver {
    public CustomTabActivity activity;

    @Override
    public final void onPageLoadMetric(WebContents webContents, long firstValue, long secondValue, long thirdValue) {
        ChromeActivityBase activity = this.activity;
        boolean activityFlag = CustomTabActivity.z3;
        // The found view is used unchecked, so this id must exist in the activity's hierarchy.
        activity.findViewById(2130772789).setVisibility(View.VISIBLE);
        PageLoadMetrics.b(this);
    }
}
