/*
 * Leaves the tab's activity when tab.j is set and tab.y equals 1, then calls bringToFront on the
 * helper whenever tab.j is set.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.tab.TabImpl;

public final class ExitActivityRunnable implements Runnable {
    public NavigationController2 presenter;

    @Override
    public final void run() {
        NavigationController2 controller = this.presenter;
        TabActivityHelper helper = controller.helper;
        TabImpl tab = helper.tab;
        if (tab.j != null) {
            if (tab.y == 1) {
                Activity activity = helper.getActivity();
                // A custom tab with the flag on finishes. Otherwise the task is removed when the
                // intent state asks for it, or else it is only sent to the back, which keeps the
                // activity alive.
                if (FeatureFlags17.customTabFinish.isEnabled() && tab.isCustomTab()) {
                    activity.finish();
                } else {
                    TabAnalytics analytics = TabAnalytics.from(tab);
                    IntentRequestState requestState = analytics.requestState;
                    if (requestState != null && requestState.removeTaskOnExit) {
                        activity.finishAndRemoveTask();
                    } else {
                        activity.moveTaskToBack(false);
                    }
                }
            }
            helper.bringToFront();
        }
    }
}
