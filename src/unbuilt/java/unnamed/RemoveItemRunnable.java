/*
 * Drops one index from the manager's active bindings and pending requests. If a process monitor
 * exists, its level is below 5 and no bindings remain, it posts a ServiceUnbindRunnable to the
 * manager's handler to run 500 ms later.
 */
package unnamed;

import android.os.Handler;

public final class RemoveItemRunnable implements Runnable {
    public ConnectionManager owner;
    public int index;

    @Override
    public final void run() {
        ConnectionManager manager = owner;
        int i = index;
        BindingSet set = manager.activeBindings;
        set.remove(i);
        manager.pendingRequests.delete(i);
        ProcessStateMonitor detector = manager.processMonitor;
        // A missing monitor or a level of 5 or more skips scheduling the unbind.
        if (detector == null || detector.state.getLevel() >= 5) {
            return;
        }
        if (!set.isEmpty()) {
            return;
        }
        Handler handler = manager.handler;
        ServiceUnbindRunnable unbindRunnable = new ServiceUnbindRunnable((byte) 1);
        unbindRunnable.manager = manager;
        handler.postDelayed(unbindRunnable, (long) 500);
    }
}
