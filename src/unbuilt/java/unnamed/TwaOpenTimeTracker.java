/*
 * Times how long a popup stays open and records that duration to a histogram.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.chrome.browser.ActivityTabProvider;

public final class TwaOpenTimeTracker implements PopupLifecycleListener {
    public boolean mIsEnabled;
    public boolean mRecorded;
    public long mTwaOpenStartTime;
    public ActivityTabProvider mActivityTabProvider;
    public UrlCheckHost mLifecycle;

    @Override // unnamed.PopupLifecycleListener
    public final void onPopupClosed() {
        // elapsedRealtime ignores wall-clock changes; with start still 0 from a previous close,
        // the recorded value is the whole time since boot.
        HistogramRecorder.record(SystemClock.elapsedRealtime() - mTwaOpenStartTime, "BrowserServices.TwaOpenTime.V2");
        mTwaOpenStartTime = 0;
    }

    @Override // unnamed.PopupLifecycleListener
    public final void onPopupOpened() {
        mTwaOpenStartTime = SystemClock.elapsedRealtime();
    }
}
