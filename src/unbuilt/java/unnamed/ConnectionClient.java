/*
 * Contract for a client that connects to a service, adds and removes pending calls, and receives
 * callbacks for connection, suspension, failure and disconnection.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionClient {
    void connect();

    PendingCall addRequest(PendingCall call);

    PendingCall removeRequest(PendingCall call);

    boolean isConnecting();

    void onConnectionFailed(ConnectionResult resultCode, ApiDescriptor api, boolean mainThread);

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onDisconnected();
}
