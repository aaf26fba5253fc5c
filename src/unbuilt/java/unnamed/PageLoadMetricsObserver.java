/*
 * Turns page-load callbacks into named timing records on the owner: paint events go to
 * recordPaintTime, and the interactive, fully visible and fully loaded marks go to
 * recordInteractionTime. Each absolute time is the navigation start in microseconds divided by
 * 1000, plus an offset in milliseconds. The largest contentful paint also hands off and clears the
 * owner's observer.
 */
package unnamed;

import org.chromium.chrome.browser.page_load_metrics.PageLoadMetrics;
import org.chromium.content_public.browser.WebContents;

public final class PageLoadMetricsObserver implements PageLoadObserver {
    public UriSaveOwner owner;

    @Override
    public final void onFirstContentfulPaint(WebContents webContents, long navigationId, long navigationStartMicros, long paintMillis) {
        // A start of 5,000,000 µs with a paint at 120 ms records 5000 + 120 = 5120 ms; integer
        // division drops any sub-millisecond part.
        this.owner.recordPaintTime(webContents, navigationStartMicros / 1000L + paintMillis, "TimeToFirstContentfulPaint");

    }

    @Override
    public final void onInteractive(WebContents webContents, long navigationStartMicros, long offsetMillis) {
        this.owner.recordInteractionTime(webContents, navigationStartMicros / 1000L + offsetMillis, "TimeToMarkInteractive");

    }

    @Override
    public final void onFullyVisible(WebContents webContents, long navigationStartMicros, long offsetMillis) {
        this.owner.recordInteractionTime(webContents, navigationStartMicros / 1000L + offsetMillis, "TimeToMarkFullyVisible");

    }

    @Override
    public final void onLargestContentfulPaint(WebContents webContents, long navigationId, long navigationStartMicros, long paintMillis, long paintSize) {
        UriSaveOwner tabPageLoadMetricsObserver = this.owner;
        tabPageLoadMetricsObserver.recordPaintTime(webContents, navigationStartMicros / 1000L + paintMillis, "TimeToLargestContentfulPaint2");
        // The observer is passed to PageLoadMetrics.b and then set to null, so the owner no longer
        // holds it and later calls pass null.
        PageLoadMetrics.b(tabPageLoadMetricsObserver.observer);
        tabPageLoadMetricsObserver.observer = null;

    }

    @Override
    public final void onFullyLoaded(WebContents webContents, long navigationStartMicros, long offsetMillis) {
        this.owner.recordInteractionTime(webContents, navigationStartMicros / 1000L + offsetMillis, "TimeToMarkFullyLoaded");
    }
}
