/*
 * Tells a CustomTabCallback that the service disconnected, skipping null callbacks and discarding
 * any RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public abstract class ServiceDisconnectNotifier {
    public static void notifyDisconnected(CustomTabCallback callback) {
        if (callback != null) {
            try {
                callback.onDisconnected();
            } catch (RemoteException e) {
            }
        }
    }
}
