/*
 * A Runnable whose kind byte picks one of two jobs. Kind 0 passes a Bundle connection hint to a
 * ClientConnection's onConnected. Any other kind takes a ConnectionResult for a ConnectionRequest,
 * looks up that client's ClientConnection in its manager, and either reports the failure or marks
 * the request connected and asks the controller for its service. payload and owner must hold the
 * types that match kind before run, or the casts throw.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

// Task that, by kind, either delivers a connection hint to a client
// connection or handles the result of a connection attempt.
public final class GoogleApiConnectionTask implements Runnable {
    public Parcelable payload;
    public Object owner;
    /**
     * Set at construction. 0 selects the connection-hint path; any other value selects the
     * connection-result path.
     */
    public final byte kind;

    public GoogleApiConnectionTask(byte b) {
        kind = b;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            ConnectionResult connectionResult = (ConnectionResult) payload;
            ConnectionRequest client = (ConnectionRequest) owner;
            com.google.android.gms.common.internal.a controller = client.client;
            ClientConnection connection = (ClientConnection) client.manager.clients.get(client.clientKey);
            // If no connection is registered under the client key, the result is dropped.
            if (connection != null) {
                if (!connectionResult.m4()) {
                    connection.onConnectionFailed(connectionResult, null);
                } else {
                    client.connected = true;
                    // When controller.x() is true, k receives the stored service interface and
                    // scopes, and nothing is requested if there is no interface. Otherwise k
                    // receives a null interface and the scope set chosen by checking x() again.
                    if (controller.x()) {
                        if (client.connected) {
                            ServiceInterface serviceInterface = client.serviceInterface;
                            if (serviceInterface != null) {
                                controller.k(serviceInterface, client.scopes);
                            }
                        }
                    } else {
                        try {
                            controller.k(null, controller.x() ? controller.E : Collections.EMPTY_SET);
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            controller.e("Failed to get service from broker.");
                            ConnectionResult no = new ConnectionResult(10, null, null);
                            connection.onConnectionFailed(no, null);
                        }
                    }
                }
            }
        } else {
            Bundle connectionHint = (Bundle) payload;
            ClientConnection connection = (ClientConnection) owner;
            connection.onConnected(connectionHint);
        }
    }
}
