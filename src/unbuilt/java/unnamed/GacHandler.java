/*
 * Runs state-manager work on the given looper. Message 1 runs a transition only if the manager's
 * e0 still equals the transition's a, checked and run while holding lock U, which is released in
 * finally. Message 2 rethrows its payload as a RuntimeException on the looper thread. Any other id
 * only logs a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GacHandler extends lnt {
    public final yxb stateManager;

    public GacHandler(yxb stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                Log.w("GACStateManager", "Unknown message id: " + what);
            } else {
                throw (RuntimeException) message.obj;
            }
        } else {
            wxb transition = (wxb) message.obj;
            yxb manager = this.stateManager;
            transition.getClass();
            manager.U.lock();

            try {
                if (manager.e0 == transition.a) {
                    transition.a();
                }
            } finally {
                manager.U.unlock();
            }
        }
    }
}
