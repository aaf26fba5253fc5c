package unnamed;

import android.os.SystemClock;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

/**
 *
 * Tab observer that unregisters itself, clears the draw blocker's flag and
 * records how long it took until an active tab became available.
 *
 */
public final class AppLaunchDrawBlockerObserver implements TabObserver3 {
    public ChromeTabbedActivity activity;

    @Override
    public final void onTabDestroyed2(Tab tab) {
        ((TabImpl) tab).V(this);
        final AppLaunchDrawBlocker blocker = activity.K2;
        blocker.waitingForTab = false;
        // Elapsed time since deadlineMillis on the uptimeMillis clock, which excludes deep sleep.
        // It is negative when the tab arrives before that deadline.
        long timeSinceDelay = SystemClock.uptimeMillis() - blocker.deadlineMillis;
        String str = "Android.AppLaunchDrawBlocker.ActiveTabAvailable";
        HistogramRecorder.recordElapsedTime(timeSinceDelay, str);
    }
}
