/*
 * Lazily created single instance that decides whether a multi-window crash recovery is pending and
 * logs when recovery starts and finishes. hasPendingCrashRecovery checks the OS level, the stored
 * last-session exit reason and the session tab list, caching that list. Completion records the
 * duration, logs an event, then reset clears inherited and local state together with the recovery
 * flag kept by MultiWindowUtils.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class TabbedCrashRecovery extends MultiWindowRestoreTracker {
    public static TabbedCrashRecovery INSTANCE = null;
    public List cachedSessionTabs;
    public ArrayList pendingWindows;
    public ArrayList pendingTabs;
    public boolean recoveryNeeded;

    public static TabbedCrashRecovery getInstance() {
        // Both pending lists are created with the instance because reset clears them without a
        // null check.
        if (INSTANCE == null) {
            INSTANCE = new TabbedCrashRecovery();
            INSTANCE.pendingWindows = new ArrayList();
            INSTANCE.pendingTabs = new ArrayList();
        }
        return INSTANCE;
    }

    @Override
    public final void onStartupRestored(long duration) {
        HistogramRecorder.recordDuration(duration, "Android.MultiWindow.CrashRecoveryDuration");
        EventLogger.logEvent("Android.MultiWindow.CrashRecoveryCompleted");
        Log.i("cr_TabbedCrashRecovery", "Successfully completed crash recovery.");
        reset();
    }

    @Override
    public final void onRestorationInitiated() {
        EventLogger.logEvent("Android.MultiWindow.CrashRecoveryInitiated");
    }

    public final boolean hasPendingCrashRecovery() {
        // Below Android R the stored exit reason is never consulted, so no recovery is pending.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false;
        SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
        // With no stored exit reason there is nothing to recover; otherwise only reasons 4, 5 and
        // 6 qualify.
        if (!prefs.contains("Chrome.CrashReporting.LastSessionBrowserExitReason")) return false;
        int exitReason = prefs.readInt("Chrome.CrashReporting.LastSessionBrowserExitReason", 0);
        Log.i("cr_TabbedCrashRecovery", "Last session exit reason: " + exitReason);
        if (exitReason != 4 && exitReason != 5 && exitReason != 6) return false;
        List cached = cachedSessionTabs;
        // Session tabs are fetched once and reused until reset clears the cache.
        if (cached == null) {
            cached = MultiWindowUtils.getSessionTabs();
            cachedSessionTabs = cached;
        }
        return !cached.isEmpty();
    }

    public final void reset() {
        // Clears inherited restore tracking as well as this class's own flag, cache and lists.
        pendingTaskIds.clear();
        restoreStartTime = 0L;
        MultiWindowUtils.setRecoveryNeeded(false);
        recoveryNeeded = false;
        cachedSessionTabs = null;
        pendingWindows.clear();
        pendingTabs.clear();
    }
}
