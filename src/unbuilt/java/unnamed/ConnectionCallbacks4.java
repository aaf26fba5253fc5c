/*
 * Relays connection callbacks to a ConnectionManager. Connects and suspensions pass straight
 * through, while a failure goes to the manager's current connection state together with this
 * callback's client and retry flag.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks4 implements ConnectionCallbacks2, ComponentMarker {
    public NamedPair client;
    public boolean retry;
    public ConnectionManager connector;

    @Override
    public void onConnected(Bundle bundle) {
        ConnectionManager connector = this.connector;
        connector.onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ConnectionManager connector = this.connector;
        connector.onConnectionSuspended(cause);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ConnectionManager connector = this.connector;
        NamedPair client = this.client;
        boolean retry = this.retry;
        // The failure is handled under the manager's lock, and finally releases it even if the
        // state throws. connectionState is read inside the lock.
        connector.lock.lock();
        try {
            connector.connectionState.onConnectionFailed(result, client, retry);
        } finally {
            connector.lock.unlock();
        }
    }
}
