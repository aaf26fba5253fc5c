/*
 * Records Trusted Web Activity startup metrics when run. It records the time from start to first
 * committed navigation, with a Cold or Warm name chosen by isColdStart, and the helper version.
 * Each is recorded both as a histogram and in a UKM entry for the given WebContents.
 */
package unnamed;

import org.chromium.components.ukm.UkmRecorder;
import org.chromium.content_public.browser.WebContents;

public final class TwaStartupMetricsTask implements Runnable {
    public UriSaveOwner tracker;
    public WebContents webContents;

    @Override // java.lang.Runnable
    public final void run() {
        UriSaveOwner owner = this.tracker;
        WebContents webContents = this.webContents;
        long elapsed = owner.firstCommitTime - owner.startTime;
        // The histogram takes the long elapsed value, bucketed between 50 and 60000 in 50 buckets,
        // while the UKM entry below receives it narrowed to int.
        HistogramRecorder.recordTimes("TrustedWebActivity.Startup.TimeToFirstCommitNavigation2".concat(owner.isColdStart() ? ".Cold" : ".Warm"), elapsed, 50L, 60000L, 50);
        HistogramRecorder.recordSparse(owner.helperVersion, "CustomTabs.AndroidBrowserHelper.Version");
        UkmRecorder ukmTwaStartupMetricsReportBuilder2 = new UkmRecorder(webContents, "TrustedWebActivity.Startup");
        ukmTwaStartupMetricsReportBuilder2.b((int) elapsed, "TimeToFirstCommitNavigation2.".concat(owner.isColdStart() ? "Cold" : "Warm"));
        ukmTwaStartupMetricsReportBuilder2.b(owner.helperVersion, "AndroidBrowserHelper.Version");
        ukmTwaStartupMetricsReportBuilder2.c();
    }
}
