/*
 * Tracks foreground state and connectivity changes for an offline indicator. setForeground passes
 * real visibility transitions to OfflineMetrics and writes counters to shared preferences when
 * leaving the foreground. onConnectionStateChanged either runs the offline or online action at
 * once or, when the feature flag is on, queues it in pendingAction, and records a device-state
 * histogram.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class OfflineIndicatorController2 {
    public OfflineAnimator animator;
    public long backgroundTimeMs;
    public Callback callback;
    public Context context;
    public ToolbarSwipeLayer delegate;
    public CardObserver featureFlags;
    public Handler handler;
    public Supplier isOnlineSupplier;
    public boolean offlineIndicatorShown;
    public OfflineMetrics metrics;
    public boolean foreground;
    /**
     * False until the first connectivity change. While it is false, a change to online is reported
     * to the metrics, and that first online change records nothing else.
     */
    public boolean deferredCheck;
    /**
     * Action queued while the feature flag is on; it holds offlineLateAction, onlineLateAction or
     * null.
     */
    public Runnable pendingAction;
    public Runnable showAction;
    public Runnable hideAction;
    public Runnable offlineLateAction;
    public Runnable onlineLateAction;

    public final void setForeground(boolean isForeground) {
        // A call with the current state is ignored, so the metrics only see real transitions.
        if (this.foreground != isForeground) {
            OfflineMetrics offlineMetrics = this.metrics;
            if (isForeground) {
                if (offlineMetrics.isTracking) {
                    offlineMetrics.onForeground();
                }
                offlineMetrics.inForeground = true;
            } else {
                if (offlineMetrics.isTracking) {
                    offlineMetrics.onBackground();
                    SharedPreferencesManager instance = ChromeSharedPreferences.getInstance();
                    // The first-foreground time is passed to m only while its key is absent, so it
                    // is written once. The background count is incremented and passed to l on
                    // every tracked background.
                    if (!instance.contains("Chrome.OfflineIndicatorV2.FirstTimeInForegroundMs")) {
                        instance.m(offlineMetrics.firstTimeInForegroundMs, "Chrome.OfflineIndicatorV2.FirstTimeInForegroundMs");
                    }
                    instance.l(++offlineMetrics.numTimesBackgrounded, "Chrome.OfflineIndicatorV2.NumTimesBackgrounded");
                }
                offlineMetrics.inForeground = false;
            }
            this.foreground = isForeground;
        }
    }

    public final void onConnectionStateChanged(boolean offline) {
        Supplier isOnlineSupplier = this.isOnlineSupplier;
        Runnable runnable = this.onlineLateAction;
        Runnable runnable2 = this.offlineLateAction;
        this.offlineIndicatorShown = offline;
        if (!this.deferredCheck) {
            OfflineMetrics offlineMetrics = this.metrics;
            if (offlineMetrics.isTracking && !offline) {
                offlineMetrics.onOnline();
            }
        }
        // A first call that reports online only sets deferredCheck and returns, with no histogram.
        if (!this.deferredCheck && !offline) {
            this.deferredCheck = true;
        } else {
            this.deferredCheck = true;
            int i = 3;
            if (((Boolean) this.featureFlags.value).booleanValue()) {
                Runnable runnable3 = this.pendingAction;
                // Otherwise the action for the new state replaces pendingAction; a cancel clears
                // it and returns before any histogram is recorded.
                if (!offline) {
                    // A pending change to the opposite state cancels out.
                    if (runnable3 == runnable2) {
                        this.pendingAction = null;
                        return;
                    }
                } else {
                    if (runnable3 == runnable) {
                        this.pendingAction = null;
                        return;
                    }
                    runnable = runnable2;
                }
                this.pendingAction = runnable;
                // Histogram buckets are 0 and 2 when the action ran at once and 1 and 3 when it
                // was queued, taking the lower of each pair when the supplier reports online. For
                // example, flag on, offline and supplier online give 1 under the Offline suffix.
                if (((Boolean) ((OnlineStateSupplier) isOnlineSupplier).get()).booleanValue()) {
                    i = 1;
                }
            } else {
                (offline ? runnable2 : runnable).run();
                i = ((Boolean) ((OnlineStateSupplier) isOnlineSupplier).get()).booleanValue() ? 0 : 2;
            }
            HistogramRecorder.recordEnumerated(i, 4, "OfflineIndicator.ConnectivityChanged.DeviceState.".concat(offline ? "Offline" : "Online"));
        }
    }
}
