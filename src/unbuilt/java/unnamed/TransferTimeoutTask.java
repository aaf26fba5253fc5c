/*
 * Runs one of two session transfer steps, chosen by a type byte. A nonzero type queues a transfer
 * starter on the session. Type 0 logs a timeout and, when no session ids are tracked, removes the
 * pending task from the controller.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;

public final class TransferTimeoutTask implements Runnable {
    public SessionTransState transfer;
    public final byte type;

    public TransferTimeoutTask(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        SessionTransState sessionTransState = this.transfer;
        if (this.type != 0) {
            SessionTransferStarter starter = new SessionTransferStarter();
            starter.state = sessionTransState;
            sessionTransState.session.execute(starter);
        } else {
            // The logged type is always 0 in this branch.
            Log.i("SessionTransController", SessionTransState.LOGGER.format("transfer with type = %d has timed out", Integer.valueOf(0)));
            ThreadAssert.checkMainThread();
            // Iterates over a copy of the id set, not the live set.
            Iterator iterator = new HashSet(sessionTransState.sessionIds).iterator();
            if (!iterator.hasNext()) {
                sessionTransState.controller.removeCallbacks(sessionTransState.pendingTask);
            } else {
                iterator.next().getClass();
                Failures.throwClassCast();
            }
        }
    }
}
