/*
 * Service that builds its binder on creation: a UsageStatsBinder attached under the
 * IBrowserService descriptor, holding the service context and the stats bridge for the profile
 * from ProfileManager.b(). onBind returns that binder, which is null if onServiceCreate has not
 * run yet.
 */
package unnamed;

import android.os.IBinder;

import org.chromium.chrome.browser.profiles.ProfileManager;

public class UsageStatsBinderService extends ForwardingService {
    public UsageStatsBinder binder;

    @Override
    public final IBinder onBind() {
        return binder;
    }

    @Override
    public final void onServiceCreate() {
        // startupState is set to false before the binder is built.
        UsageStatsConfig.startupState.set(false);
        ServiceContext context = this.delegate;
        UsageStatsBinder binder = new UsageStatsBinder();
        binder.attachInterface(binder, "org.chromium.chrome.browser.usage_stats.idl.IBrowserService");
        binder.serviceContext = context;
        binder.statsBridge =
            UsageStatsUtil.getForProfile(ProfileManager.b());

        this.binder = binder;
    }
}
