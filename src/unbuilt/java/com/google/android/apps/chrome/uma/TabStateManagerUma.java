/*
 * Records metrics about speculative tab restores through UmaRecordAction. onRestoreTriggered
 * stores the time, the signal, and the source and predicted tab ids. The next onTabShown compares
 * the shown tab against them to record a hit, a miss to another tab, or a miss with no switch,
 * then clears that state so each trigger is scored once. onRestoreSkipped and onTabSwitched each
 * record a single value on their own: whether the target needed restoring, and, for user switches,
 * whether speculative restore would apply on this device.
 */
package com.google.android.apps.chrome.uma;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.apps.chrome.UmaRecordAction;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.tab.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel.TabSelectionType;

import org.chromium.base.SysUtils;
import org.chromium.content.browser.DeviceUtils;

public class TabStateManagerUma {
    /**
     * Each *_MAX constant is one past the largest value in its group.
     */
    public static final int SPECULATIVE_RESTORE_APPLICABLE_MAX = 4;
    private static final int SPECULATIVE_RESTORE_APPLICABLE_YES = 0;
    private static final int SPECULATIVE_RESTORE_APPLICABLE_NO_TABLET = 1;
    private static final int SPECULATIVE_RESTORE_APPLICABLE_NO_LOW_MEM = 2;
    private static final int SPECULATIVE_RESTORE_APPLICABLE_NO_BANDWIDTH = 3;

    public static final int TARGET_TAB_STATUS_MAX = 2;
    private static final int TARGET_TAB_STATUS_LOADED = 0;
    private static final int TARGET_TAB_STATUS_NEEDS_RESTORE = 1;

    private static final int PREDICTION_ACCURACY_HIT = 0;
    private static final int PREDICTION_ACCURACY_MISS_ANOTHER_TAB = 1;
    private static final int PREDICTION_ACCURACY_MISS_NO_SWITCH = 2;
    public static final int PREDICTION_ACCURACY_MAX = 3;

    public static final int SIGNAL_MAX = 2;
    public static final int SIGNAL_TABSWITCHER = 0;
    public static final int SIGNAL_SIDESWIPE = 1;

    private final Context mApplicationContext;

    /**
     * -1 marks that no restore is pending; onTabShown returns early while the field holds that
     * value.
     */
    private long mRestoreTriggeredAtMillis = -1;
    private int mPredictedTabId;
    private int mSourceTabId;
    private int mRestoreSignal;

    public TabStateManagerUma(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * Call whenever a speculative tab restore is triggered.
     *
     * @param sourceTab Tab that the user switched from.
     * @param predictedTab Tab that was speculatively predicted.
     * @param signal What signal caused the switch (see SIGNAL_* above).
     */
    public void onRestoreTriggered(Tab sourceTab, Tab predictedTab, int signal) {
        assert predictedTab != null;
        mRestoreTriggeredAtMillis = SystemClock.elapsedRealtime();
        mRestoreSignal = signal;
        // A null source tab is stored as -1.
        mSourceTabId = sourceTab != null ? sourceTab.getId() : -1;
        mPredictedTabId = predictedTab.getId();

        UmaRecordAction.speculativeRestoreTargetStatus(TARGET_TAB_STATUS_NEEDS_RESTORE);
    }

    /**
     * Call whenever the predicted tab is loaded and a speculative restore is skipped.
     */
    public void onRestoreSkipped() {
        UmaRecordAction.speculativeRestoreTargetStatus(TARGET_TAB_STATUS_LOADED);
    }

    /**
     * Call whenever any tab is shown.
     *
     * @param tab Tab that was shown.
     */
    public void onTabShown(Tab tab) {
        if (mRestoreTriggeredAtMillis == -1) return;

        int predictionAccuracy;
        // Latency is measured only on a hit; misses report -1.
        long predictionLatencyMs = -1;

        // Example: with predicted id 5 and source id 2, showing tab 5 records a hit with the
        // elapsed milliseconds, showing tab 2 records a miss with no switch, and any other tab
        // records a miss to another tab.
        if (tab.getId() == mPredictedTabId) {
            predictionAccuracy = PREDICTION_ACCURACY_HIT;
            predictionLatencyMs = SystemClock.elapsedRealtime() - mRestoreTriggeredAtMillis;
        } else if (tab.getId() == mSourceTabId) {
            predictionAccuracy = PREDICTION_ACCURACY_MISS_NO_SWITCH;
        } else {
            predictionAccuracy = PREDICTION_ACCURACY_MISS_ANOTHER_TAB;
        }

        UmaRecordAction.speculativeRestoreResult(
                mRestoreSignal, predictionAccuracy, predictionLatencyMs);

        // Resetting here keeps later tab shows from being scored until another restore is
        // triggered.
        mRestoreTriggeredAtMillis = -1;
        mRestoreSignal = -1;
        mSourceTabId = -1;
        mPredictedTabId = -1;
    }

    /**
     * Call whenever a tab switch occurs.
     *
     * @param type The kind of selection that occurred (e.g. if switched by the user).
     */
    public void onTabSwitched(TabSelectionType type) {
        // Only switches made by the user are counted.
        if (type != TabSelectionType.FROM_USER) return;

        // The checks run in order, so a tablet that is also low-end records only the tablet
        // reason.
        if (DeviceUtils.isTablet(mApplicationContext)) {
            UmaRecordAction.speculativeRestoreApplicability(SPECULATIVE_RESTORE_APPLICABLE_NO_TABLET);
        } else if (SysUtils.isLowEndDevice()) {
            UmaRecordAction.speculativeRestoreApplicability(SPECULATIVE_RESTORE_APPLICABLE_NO_LOW_MEM);
        } else if (!ChromePreferenceManager.getInstance(mApplicationContext).allowPrerender()) {
            UmaRecordAction.speculativeRestoreApplicability(SPECULATIVE_RESTORE_APPLICABLE_NO_BANDWIDTH);
        } else {
            UmaRecordAction.speculativeRestoreApplicability(SPECULATIVE_RESTORE_APPLICABLE_YES);
        }
    }
}
