/*
 * Opens a URL obtained from native code in a browser tab from the settings activity, then logs the
 * click.
 */
package unnamed;

import J.N;

import androidx.fragment.app.FragmentActivity;

public final class ManageConnectedAppsRunnable
implements Runnable {
    public ConnectedAppsSettings state;

    @Override
    public final void run() {
        ConnectedAppsSettings settings = this.state;
        CustomTabLauncher customTabLauncher = settings.customTabLauncher;
        FragmentActivity fragmentActivity = settings.activity;
        String string = (String)N.O(9);
        // Throws NullPointerException if no launcher is set, even though openUrlInBrowser is
        // called statically.
        customTabLauncher.getClass();
        CustomTabLauncher.openUrlInBrowser(fragmentActivity, string);
        // The event is logged only after openUrlInBrowser returns without throwing.
        EventLogger.logEvent("PersonalContext.Settings.ManageConnectedAppsClick");
    }
}
