/*
 * Runnable bound to a MainSettings whose kind selects the work: kind 0 gets the SyncService for
 * settings.g1 and passes it with V0() and the x1 coordinator to SyncHelper.sync, and any other
 * kind calls t2() on the settings.
 */
package unnamed;

import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.components.sync.SyncService;

public final class SettingsSyncTask implements Runnable {
    public final byte kind;
    public MainSettings settings;

    public SettingsSyncTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        PreferenceKey2 key;
        SyncService syncService;
        switch (this.kind) {
            case 0: {
                key = MainSettings.B1;
                syncService = SyncServices.get(this.settings.g1);
                SyncHelper.sync(this.settings.V0(), (ActorCoordinator) this.settings.x1.get(), syncService);
                return;
            }
            default: {
                key = MainSettings.B1;
                // Below STARTED the task returns without calling t2() and does not retry.
                if (!this.settings.L0.state.isAtLeast(LifecycleState.STARTED)) {
                    return;
                }
                this.settings.t2();
                return;
            }
        }
    }
}
