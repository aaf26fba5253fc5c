/*
 * When run, logs an info line under tag "iv" and then calls cleanUp on owner, which must be set
 * first.
 */
package unnamed;

import android.util.Log;

public final class AutoUnbindRunnable implements Runnable {
    public ModelHolderC owner;

    @Override
    public final void run() {
        ModelHolderC models = this.owner;
        Log.i("iv", "Cleaning up due to autoUnbind.");
        models.cleanUp();
    }
}
