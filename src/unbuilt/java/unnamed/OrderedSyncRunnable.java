/*
 * Pairs a SyncSetupHelper.runSyncSetup call, which uses the context, settings and sync service
 * fields, with a callback. The constructor's order byte decides which of the two runs first.
 */
package unnamed;

import android.content.Context;

import org.chromium.components.sync.SyncService;

public final class OrderedSyncRunnable implements Runnable {
    public Runnable callback;
    public Context context;
    public ActorTaskManager settings;
    public SyncService syncService;
    /**
     * Any non-zero value, such as 1 or -1, behaves the same.
     */
    public final byte order;

    public OrderedSyncRunnable(byte order) {
        this.order = order;
    }

    @Override
    public final void run() {
        // A non-zero order runs sync setup before the callback; zero runs the callback first.
        if (this.order != 0) {
            Context context = this.context;
            ActorTaskManager settingsProfile = this.settings;
            SyncService syncService = this.syncService;
            Runnable callback = this.callback;
            // If runSyncSetup throws here, the callback is skipped.
            SyncSetupHelper.runSyncSetup(context, settingsProfile, syncService);
            callback.run();
            return;
        }
        Runnable callback = this.callback;
        Context context = this.context;
        ActorTaskManager settingsProfile = this.settings;
        SyncService syncService = this.syncService;
        // On this path an exception from the callback stops the sync setup from running.
        callback.run();
        SyncSetupHelper.runSyncSetup(context, settingsProfile, syncService);
    }
}
