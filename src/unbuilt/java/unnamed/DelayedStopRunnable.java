/*
 * Resolves a postponed stop of a DownloadService: it clears the owner's stopDelayed flag, rechecks
 * stop and unbind with checkStopAndUnbind(false), then removes pending posts of the owner's
 * delayedStopRunnable from its handler.
 */
package unnamed;

import android.util.Log;

public final class DelayedStopRunnable implements Runnable {

    public DownloadService owner;

    @Override
    public final void run() {
        final DownloadService owner = this.owner;
        Log.w("cr_DownloadFgsm", "Checking if delayed stopAndUnbindService needs to be resolved.");
        owner.stopDelayed = false;
        owner.checkStopAndUnbind(false);
        owner.handler.removeCallbacks(owner.delayedStopRunnable);
        Log.w("cr_DownloadFgsm", "Done checking if delayed stopAndUnbindService needs to be resolved.");
    }
}
