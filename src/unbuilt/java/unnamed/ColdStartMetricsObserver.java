/*
 * Watches the selected tab during a cold start and feeds a ColdStartTracker with first-draw and
 * first-navigation-commit timings. onTabContentShown records the new tab page draw, and
 * onNavigationFinished records the first qualifying commit. The theme-color and URL callbacks call
 * destroy once the tab leaves the tracked path. Timings are recorded only when
 * ColdStartCheck.isColdStart and StartupState.isRecordingAllowed both hold.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.url.GURL;

public final class ColdStartMetricsObserver
extends SelectedTabObserver {
    public final ColdStartTracker startupMetrics;
    public boolean urlUpdated;

    public ColdStartMetricsObserver(ColdStartTracker coldStartTracker, TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
        this.startupMetrics = coldStartTracker;
    }

    @Override
    public final void onTabContentShown(Tab tab) {
        if (StartupFeatures.isNewTabPageTracked()) {
            ColdStartTracker tracker = this.startupMetrics;
            if (tracker.awaitingNewTabPageDraw && UrlPatterns.isNtpUrl(tab.getUrl())) {
                // The flag is cleared before recording, so the first-draw time is taken at most
                // once.
                tracker.awaitingNewTabPageDraw = false;
                if (ColdStartCheck.isColdStart() && StartupState.isRecordingAllowed()) {
                    tracker.recordTime(SystemClock.uptimeMillis() - tracker.startTimeMs, "Startup.Android.Cold.NewTabPage.TimeToFirstDraw");
                }
            }
        }
    }

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle navigationHandle) {
        ColdStartTracker tracker = this.startupMetrics;
        // Only the first commit while the tracker is active is measured; later navigations return
        // here.
        if (!tracker.active || tracker.firstCommitSeen) {
            return;
        }
        if (navigationHandle.i && !navigationHandle.k && !navigationHandle.d) {
            if (StartupFeatures.isNewTabPageTracked() && UrlPatterns.isNtpUrl(navigationHandle.f)) {
                // A new tab page commit marks the first commit as seen without recording the
                // navigation histograms.
                this.startupMetrics.firstCommitSeen = true;
            } else if (!UrlPatterns.isTrackedUrl(navigationHandle.f)) {
                this.destroy();
            } else {
                ColdStartTracker metrics = this.startupMetrics;
                metrics.firstCommitSeen = true;
                long now = SystemClock.uptimeMillis();
                if (ColdStartCheck.isColdStart() && StartupState.isRecordingAllowed()) {
                    long elapsed = now - metrics.startTimeMs;
                    // The histogram suffix is .Tabbed when activityType is 0 and .WebApk for any
                    // other value.
                    HistogramRecorder.recordTimes(elapsed, "Startup.Android.Cold.TimeToFirstNavigationCommit3".concat(metrics.activityType == 0 ? ".Tabbed" : ".WebApk"));
                    HistogramRecorder.recordLongTimes(now - metrics.processStartTimeMs, "Startup.Android.Cold.ExperimentalProcessStart.TimeToFirstNavigationCommit".concat(metrics.activityType == 0 ? ".Tabbed" : ".WebApk"));
                    if (metrics.activityType == 0) {
                        if (!metrics.safeBrowsingResponseRecorded) {
                            metrics.safeBrowsingResponseRecorded = true;
                            // The recorded flag makes this run once; a response time of 0 records
                            // nothing, and a nonzero value is divided by 1000, so 250000 records
                            // as 250.
                            if (metrics.safeBrowsingResponseTime != 0L) {
                                HistogramRecorder.recordTimes(metrics.safeBrowsingResponseTime / 1000L, "Startup.Android.Cold.FirstSafeBrowsingApiResponseTime2.Tabbed");
                            }
                        }
                        metrics.onFirstNavigationCommit(elapsed);
                    }
                }
            }
        } else {
            this.destroy();
        }
    }

    @Override
    public final void onTabThemeColorChanged(TabImpl tabImpl, int color) {
        if (tabImpl.isNativePage()) {
            this.destroy();
        }
        // This check runs even after destroy, so a non-NTP URL clears awaitingNewTabPageDraw
        // either way.
        if (!UrlPatterns.isNtpUrl(tabImpl.getUrl())) {
            this.startupMetrics.awaitingNewTabPageDraw = false;
        }
    }

    @Override
    public final void onTabUrlUpdated(TabImpl tabImpl, GURL gURL) {
        // The first URL update is tolerated; the second one calls destroy.
        if (!this.urlUpdated) {
            this.urlUpdated = true;
        } else {
            this.destroy();
        }
    }
}
