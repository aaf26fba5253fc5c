/*
 * Recomputes a two-valued sync state on each update. The state is 2 when a sync service exists,
 * q() is true and x() contains 4, and 1 otherwise. Only changes matter: moving to 1 posts a
 * SyncStateTask that holds a lazily created SyncStateHandler through PostTask.c(3, ...).
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

public final class SyncStateListener implements UpdateListener {
    /**
     * Starts at the byte default 0, which differs from both computed values, so the first update
     * always counts as a change.
     */
    public byte state;
    public SyncService syncService;
    public Profile profile;
    public SyncStateHandler mListener;


    @Override
    public final void onUpdate() {
        int newState;
        if (syncService == null || !syncService.q() || !syncService.x().contains(Integer.valueOf(4))) {
            newState = 1;
        } else {
            newState = 2;
        }
        if (state != newState) {
            state = (byte) newState;
            // Posts the handler whenever the state falls back to the inactive value.
            if (newState == 1) {
                if (mListener == null) {
                    // Created once with the application context and reused for later posts.
                    mListener = new SyncStateHandler(AppContextHolder.context);
                }
                SyncStateHandler listener = mListener;
                SyncStateTask task = new SyncStateTask();
                task.holder = listener;
                PostTask.c(3, task);
            }
        }
    }
}
