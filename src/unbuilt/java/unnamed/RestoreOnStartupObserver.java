/*
 * Sets up the shared SessionRestoreState once, when ActivityValidator is enabled. It gets the
 * profile's pref service and hands two pref names to a PrefChangeRegistrar, each with its own
 * StartupRestoreRunnable. It also passes the state to the profile's sync service, records the
 * current restore setting and calls update.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.components.sync.SyncService;

public abstract class RestoreOnStartupObserver {
    public static void observeRestoreOnStartup(Profile profile) {
        SessionRestoreState restoreState = SessionRestoreState.getInstance();

        if (ActivityValidator.isEnabled()) {
            // The registrar also marks setup as done, so any later call, even for another profile,
            // does nothing.
            if (restoreState.prefChangeRegistrar == null) {
                restoreState.prefService = PrefServiceBridge.getPrefService(profile);

                restoreState.prefChangeRegistrar = new PrefChangeRegistrar(restoreState.prefService);

                // The two runnables differ only by the byte given to each constructor, 0 or 1, one
                // for each pref.
                StartupRestoreRunnable restoreRunnable = new StartupRestoreRunnable((byte) 0);
                restoreRunnable.restorer = restoreState;

                restoreState.prefChangeRegistrar.a("session.restore_on_startup", restoreRunnable);

                StartupRestoreRunnable urlsRunnable = new StartupRestoreRunnable((byte) 1);
                urlsRunnable.restorer = restoreState;
                restoreState.prefChangeRegistrar.a("session.startup_urls", urlsRunnable);

                restoreState.syncService = SyncServiceFactory.get(profile);
                SyncService syncService = restoreState.syncService;

                // Without a sync service, the other setup still runs.
                if (syncService != null) {
                    syncService.d(restoreState);
                }

                // The stored value is recorded only when restore is enabled; otherwise -1 is
                // recorded.
                int restoreOnStartup = restoreState.prefService.c("session.restore_on_startup");

                if (!restoreState.isRestoreEnabled()) {
                    MultiWindowUtils.recordRestoreOnStartup(-1);
                }
                else {
                    MultiWindowUtils.recordRestoreOnStartup(restoreOnStartup);
                }

                restoreState.update();
            }
        }
    }
}
