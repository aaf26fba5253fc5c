/*
 * Applies a posted picture-in-picture update. It takes the latest state under configLock and
 * clears isUpdatePosted, builds a new config from it, stores that config under lock, and then
 * pushes the parameters to the view if the view is still referenced and in picture-in-picture.
 */
package unnamed;

import android.util.Log;
import android.util.Rational;

public final class PictureInPictureUpdater implements Runnable {
    public ConfigSnapshotManager host;

    @Override
    public final void run() {
        PipParamsState lastState;
        ConfigSnapshotManager manager = this.host;
        synchronized (manager.configLock) {
            lastState = manager.lastState;
            // isUpdatePosted is cleared in the same block that reads lastState, so a change made
            // after this point must post a fresh update to be applied.
            manager.isUpdatePosted = false;
        }
        Rational defaultRatio = PipRatios.DEFAULT_RATIO;
        PipParamsState newConfig = PipParamsFactory.copy(lastState);

        synchronized (manager.lock) {
            manager.state = newConfig;
        }

        // An IllegalStateException from applying the params is logged and not rethrown; the stored
        // state has already been updated at that point.
        try {
            PipHost view = (PipHost) manager.viewRef.get();
            if (view != null) {
                ObserverCallback callback = (ObserverCallback) view;
                if (callback.inPictureInPicture) {
                    callback.setPictureInPictureParams(newConfig.toParams());
                }
            }
        } catch (IllegalStateException e) {
            Log.w("PictureInPictureDelegate", "setPictureInPictureParams failed", e);
        }
    }
}
