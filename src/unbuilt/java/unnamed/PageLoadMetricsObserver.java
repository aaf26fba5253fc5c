package unnamed;

import org.chromium.chrome.browser.page_load_metrics.PageLoadMetrics;
import org.chromium.content_public.browser.WebContents;

public final class PageLoadMetricsObserver implements PageLoadObserver {
    public UriSaveOwner owner;

    @Override
    public final void onFirstContentfulPaint(WebContents webContents, long l2, long l3, long l4) {
        this.owner.recordPaintTime(webContents, l3 / 1000L + l4, "TimeToFirstContentfulPaint");

    }

    @Override
    public final void onInteractive(WebContents webContents, long l2, long l3) {
        this.owner.recordInteractionTime(webContents, l2 / 1000L + l3, "TimeToMarkInteractive");

    }

    @Override
    public final void onFullyVisible(WebContents webContents, long l2, long l3) {
        this.owner.recordInteractionTime(webContents, l2 / 1000L + l3, "TimeToMarkFullyVisible");

    }

    @Override
    public final void onLargestContentfulPaint(WebContents webContents, long l2, long l3, long l4, long l5) {
        UriSaveOwner tabPageLoadMetricsObserver = this.owner;
        tabPageLoadMetricsObserver.recordPaintTime(webContents, l3 / 1000L + l4, "TimeToLargestContentfulPaint2");
        PageLoadMetrics.b(tabPageLoadMetricsObserver.observer);
        tabPageLoadMetricsObserver.observer = null;

    }

    @Override
    public final void onFullyLoaded(WebContents webContents, long l2, long l3) {
        this.owner.recordInteractionTime(webContents, l2 / 1000L + l3, "TimeToMarkFullyLoaded");
    }
}
