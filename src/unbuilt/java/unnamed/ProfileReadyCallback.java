/*
 * Runs when a Profile becomes available for a pending home module. It binds the module, cancels
 * and clears the pending data-source request, and records how long the profile took to arrive.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileReadyCallback implements Callback {
    public HomeModulesController module;
    public ClickAction3 scope;
    public long startTime;

    @Override
    public final void onResult(Object result) {
        HomeModulesController homeModulesController = this.module;
        long startTime = this.startTime;
        Profile profile = (Profile) result;
        // startTime must come from SystemClock.elapsedRealtime; e.g. a start of 1000 and a current
        // reading of 1250 give 250 ms. The time is taken before binding, so binding time is not
        // counted.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        homeModulesController.moduleBinder.bindModule(
                this.scope, homeModulesController, false);
        // cancel receives pendingModule before the field is set to null.
        homeModulesController.dataSource.cancel(homeModulesController.pendingModule);
        homeModulesController.pendingModule = null;
        ModuleMetrics.recordDuration(
                elapsedRealtime,
                ".Module.ProfileReadyDelayMs"
        );
    }
}
