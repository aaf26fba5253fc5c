/*
 * On each state change, reports a failure when the manager is connected and already holds a
 * non-null handle at this listener's slot index.
 */
package unnamed;

public final class ConnectionStateListener implements ConnectionObserver {

    public int slotIndex;

    @Override
    public final void onConnectionStateChanged(ConnectionManager connectionManager) {
        int i = this.slotIndex;
        if (connectionManager.isConnected() && connectionManager.handles.get(i) != null) {
            Failures.report();
        }
    }
}
