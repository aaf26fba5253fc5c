/*
 * Polls the owner's network monitor and, when connectivity has changed since the last check,
 * caches the new value and notifies the owner's listener unless notifications are suspended.
 */
package unnamed;

public final class ConnectionStateChecker implements Runnable {
    public ConnectionState owner;

    @Override
    public final void run() {
        ConnectionState state = owner;
        boolean connected = state.monitor.networkState.isConnected();

        // Comparing with the cached flag makes the listener fire only on transitions. The cache is
        // updated even while suspended, so a change made then is never reported later.
        if (connected != state.connected) {
            state.connected = connected;
            if (!state.suspended) {
                ConnectionListener listener = state.listener;
                if (listener != null) {
                    listener.delegate.onChange();
                }
            }
        }
    }
}
