package com.google.android.apps.chrome.tabmodel;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.apps.chrome.UmaRecordAction;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.tabmodel.TabModel.TabSelectionType;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.Tab;
import org.chromium.content.browser.DeviceUtils;

/**
 * Helper class that handles recording UMA statistics for TabStateManager.
 */
public class TabStateManagerUma {
    /**
     * These constants are the values passed to UmaRecordAction.
     */
    static final int SPECULATIVE_RESTORE_APPLICABLE_YES = 0;
    static final int SPECULATIVE_RESTORE_APPLICABLE_NO_TABLET = 1;
    static final int SPECULATIVE_RESTORE_APPLICABLE_NO_LOW_MEM = 2;
    static final int SPECULATIVE_RESTORE_APPLICABLE_NO_BANDWIDTH = 3;

    /**
     * Each MAX is one past the largest value of its group and bounds the recorded range; raise it
     * when adding a value, and keep existing values unchanged.
     */
    public static final int SPECULATIVE_RESTORE_APPLICABLE_MAX = 4;

    public static final int SIGNAL_TABSWITCHER = 0;
    public static final int SIGNAL_SIDESWIPE = 1;

    public static final int SIGNAL_MAX = 2;

    static final int TARGET_TAB_STATUS_LOADED = 0;
    static final int TARGET_TAB_STATUS_NEEDS_RESTORE = 1;

    public static final int TARGET_TAB_STATUS_MAX = 2;

    static final int PREDICTION_ACCURACY_HIT = 0;
    static final int PREDICTION_ACCURACY_MISS_ANOTHER_TAB = 1;
    static final int PREDICTION_ACCURACY_MISS_NO_SWITCH = 2;

    public static final int PREDICTION_ACCURACY_MAX = 3;

    /** Application context. */
    private final Context mApplicationContext;

    /** Time when a speculative restore was triggered. */
    private long mRestoreTriggeredAtMillis = -1;

    /** The signal that triggered this speculative restore. */
    private int mRestoreSignal;

    /** The ID of the tab the user started on. */
    private int mSourceTabId;

    /** The ID of the tab we predicted the user would switch to. */
    private int mPredictedTabId;

    /**
     * Constructs a TabStateManagerUma.
     *
     * @param applicationContext Application context.
     */
    public TabStateManagerUma(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * Called when a speculative restore was triggered.
     *
     * @param currentTab   The current tab, or null if there isn't one.
     * @param predictedTab The tab that was triggered to be restored. Must not be null.
     * @param signal       The signal that triggered this speculative restore.
     */
    public void onRestoreTriggered(Tab currentTab, Tab predictedTab, int signal) {
        assert predictedTab != null;

        // elapsedRealtime is monotonic, so the latency below is unaffected by wall-clock changes.
        mRestoreTriggeredAtMillis = SystemClock.elapsedRealtime();
        mRestoreSignal = signal;
        // -1 marks that there was no source tab.
        mSourceTabId = (currentTab != null) ? currentTab.getId() : -1;
        mPredictedTabId = predictedTab.getId();
        // A second trigger before any tab is shown overwrites the pending state, so only the
        // latest prediction is scored.
        UmaRecordAction.speculativeRestoreTargetStatus(TARGET_TAB_STATUS_NEEDS_RESTORE);
    }

    /**
     * Called when a speculative restore was skipped because the predicted tab did not need it.
     */
    public void onRestoreSkipped() {
        UmaRecordAction.speculativeRestoreTargetStatus(TARGET_TAB_STATUS_LOADED);
    }

    /**
     * Called when a tab is shown to the user. If a speculative restore is pending, records
     * whether the shown tab is the predicted one, and resets the pending state.
     */
    public void onTabShown(Tab tab) {
        // -1 means no restore is pending; each trigger yields at most one result.
        if (mRestoreTriggeredAtMillis != -1) {
            int prediction_accuracy;
            long speculativeLatency_ms = -1;
            // The predicted ID is checked first, so if it equals the source ID the outcome counts
            // as a hit. Latency is measured only on hits: triggered at 10000 ms and shown at 10350
            // ms gives 350, while misses report -1.
            if (tab.getId() == mPredictedTabId) {
                prediction_accuracy = PREDICTION_ACCURACY_HIT;
                speculativeLatency_ms = SystemClock.elapsedRealtime() - mRestoreTriggeredAtMillis;
            } else if (tab.getId() == mSourceTabId) {
                prediction_accuracy = PREDICTION_ACCURACY_MISS_NO_SWITCH;
            } else {
                prediction_accuracy = PREDICTION_ACCURACY_MISS_ANOTHER_TAB;
            }

            UmaRecordAction.speculativeRestoreResult(
                    mRestoreSignal, prediction_accuracy, speculativeLatency_ms);
            // Reset so further shows record nothing until the next trigger.
            mRestoreTriggeredAtMillis = -1;
            mRestoreSignal = -1;
            mSourceTabId = -1;
            mPredictedTabId = -1;
        }
    }

    /**
     * Called after a tab switch occurs.
     *
     * @param type  The type of the tab switch that occurred.
     */
    public void onTabSwitched(TabSelectionType type) {
        // Only log UMA for FROM_USER tab switches.
        if (type != TabSelectionType.FROM_USER) return;

        // The order sets precedence: a low-end tablet is reported as NO_TABLET, and the prerender
        // preference is checked only on devices that are neither tablets nor low-end.
        if (DeviceUtils.isTablet(mApplicationContext)) {
            UmaRecordAction.speculativeRestoreApplicability(
                    SPECULATIVE_RESTORE_APPLICABLE_NO_TABLET);
        } else if (SysUtils.isLowEndDevice()) {
            UmaRecordAction.speculativeRestoreApplicability(
                    SPECULATIVE_RESTORE_APPLICABLE_NO_LOW_MEM);
        } else if (!ChromePreferenceManager.getInstance(mApplicationContext).shouldPrerender()) {
            UmaRecordAction.speculativeRestoreApplicability(
                    SPECULATIVE_RESTORE_APPLICABLE_NO_BANDWIDTH);
        } else {
            UmaRecordAction.speculativeRestoreApplicability(SPECULATIVE_RESTORE_APPLICABLE_YES);
        }
    }
}
