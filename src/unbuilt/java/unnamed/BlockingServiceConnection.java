/*
 * Hands the binder from an Android service connection to one waiting caller: onServiceConnected
 * queues each delivered binder, and awaitBinder blocks until one is available.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection implements ServiceConnection {
    public LinkedBlockingQueue binders;
    public boolean taken;

    /**
     * Only the first call waits on the queue. Later calls report an error and return null. The
     * taken flag is set before take(), so an interrupted wait still uses up the single allowed
     * call.
     */
    public final IBinder awaitBinder() throws InterruptedException {
        IBinder binder;
        if (!this.taken) {
            this.taken = true;
            binder = (IBinder) this.binders.take();
        } else {
            Diagnostics.reportError("Cannot call get on this connection more than once");
            binder = null;
        }
        return binder;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.binders.add(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
