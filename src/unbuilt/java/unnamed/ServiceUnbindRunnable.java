/*
 * One runnable with three jobs picked by mode: 0 unbinds the ConnectionManager's service
 * connection if set and clears its queue, 1 resends the manager's pending data if any with
 * DEFAULT_MODE, and any other mode calls unbindAll on a ServiceBinder2. owner must hold the
 * matching type before run.
 */
package unnamed;

public final class ServiceUnbindRunnable implements Runnable {
    public Object owner;
    public final byte mode;

    public ServiceUnbindRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte currentMode = mode;
        Object target = owner;
        if (currentMode != 0) {
            if (currentMode != 1) {
                ((ServiceBinder2) target).unbindAll();
            } else {
                ConnectionManager manager = (ConnectionManager) target;
                DataObject pendingData = manager.pendingData;
                if (pendingData != null) {
                    manager.sendData(pendingData, RequestConstants.DEFAULT_MODE);
                }
            }
        } else {
            ConnectionManager manager = (ConnectionManager) target;
            ServiceConnectionImpl connection = manager.serviceConnection;
            if (connection != null) {
                manager.context.unbindService(connection);
                manager.serviceConnection = null;
            }
            // The queue is cleared even when no connection was bound.
            manager.queue.items.clear();
        }
    }
}
