/*
 * Sends a list to a window session. The items are wrapped through a StateBundler owned by the
 * connection manager, then passed with the manager's token, the sequence id, the start index and
 * the timeout in a single onTokenUpdate call.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class ResultSender implements ResultCallback {
    public List items;
    public int startIndex;
    public ConnectionManager source;
    public long timeoutMs;

    @Override
    public final void send(IWindowSession session, int sequenceId) throws RemoteException {
        ConnectionManager connectionManager = this.source;
        List list = this.items;
        int i = this.startIndex;
        long j = this.timeoutMs;
        ConnectionToken connectionToken = connectionManager.token;
        StateBundler stateBundler = new StateBundler((byte) 2);

        // The bundler needs its owner set before wrap uses it.
        stateBundler.owner = connectionManager;

        IntList buffer = StateBundles.wrap(list, stateBundler);

        // A RemoteException from this call is not caught and passes straight to the caller.
        session.onTokenUpdate(connectionToken, sequenceId, new ParcelableIntList(buffer), i, j);
    }
}
