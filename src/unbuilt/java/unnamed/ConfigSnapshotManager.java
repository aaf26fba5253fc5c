/*
 * Turns the current configuration into an adjusted viewport state and publishes it to readers
 * under a separate lock. It then posts a PictureInPictureUpdater to the scheduler unless one is
 * already marked as posted.
 */
package unnamed;

import android.util.Rational;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

public final class ConfigSnapshotManager {
    public WeakReference viewRef;
    public Object lock;
    public ViewportState state;
    public Runnable pendingRunnable;
    public boolean isDirty;
    public boolean isConnected;
    public LinkedHashMap cache;
    public Scheduler executor;
    public ConfigState2 config;
    public Object configLock;
    public ViewportState lastState;
    public boolean isUpdatePosted;

    public final void updateConfig() {
        // configLock is taken before lock here, so any other code that holds both must take them
        // in the same order to avoid deadlock.
        synchronized (this.configLock) {
            ConfigState2 configState2 = this.config;

            this.lastState = new ViewportState(null, configState2.aspectRatio, configState2.items, configState2.enabled);

            Rational defaultRatio = ViewportRatios.defaultRatio;
            ViewportState localStateCopy = ViewportStateAdjuster.adjust(this.lastState);

            synchronized (this.lock) {
                this.state = localStateCopy;
            }

            // isUpdatePosted stays true after posting, so further calls only refresh the state
            // until something resets the flag. The updater is handed this manager.
            if (!this.isUpdatePosted) {
                this.isUpdatePosted = true;
                Executor executor = this.executor;
                PictureInPictureUpdater updater = new PictureInPictureUpdater();
                updater.manager = this;
                executor.execute(updater);
            }

        }

    }
}
