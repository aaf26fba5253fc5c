/*
 * On a page-load callback, makes one of the host activity's views visible and then passes this
 * observer to PageLoadMetrics.b.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.page_load_metrics.PageLoadMetrics;
import org.chromium.content_public.browser.WebContents;

public final class PageLoadVisibilityListener implements PageLoadObserver {
    public PageLoadHost host;

    @Override
    public final void onPageLoaded(WebContents webContents,
            long loadUrlStart, long navigationStart,
            long firstPaintStart) {
        View view = host.activity
                .findViewById(2130772789);
        // The view must exist in the host activity's layout; otherwise findViewById returns null
        // and this call throws.
        view.setVisibility(View.VISIBLE);

        PageLoadMetrics.b(this);
    }
}
