/*
 * Binder interface of callbacks that report session events, each tagged with a session id and most
 * carrying Bundle extras. Every method may throw RemoteException, as any cross-process call can.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabCallback extends IInterface {
    /**
     * The only callback without a session id.
     */
    void onDisconnected() throws RemoteException;

    void onExtraCallback(int sessionId, Bundle extras) throws RemoteException;

    void onMessageChannelReady(int sessionId, Bundle extras) throws RemoteException;

    void onNavigationEvent(int sessionId, Bundle extras) throws RemoteException;

    void onNavigationStarted(int sessionId, Bundle extras, boolean ok) throws RemoteException;

    void onPostMessage(int sessionId, Bundle extras) throws RemoteException;

    /**
     * Carries two ints besides the session id instead of a Bundle.
     */
    void onRelationChanged(int sessionId, int result, int relation) throws RemoteException;

    void onRequestReceived(int sessionId, Bundle extras) throws RemoteException;

    void onSessionReady(int sessionId, Bundle extras, Bundle extras2) throws RemoteException;

    void onSessionStatus(int sessionId) throws RemoteException;

    void onTransferComplete(int sessionId, Bundle extras, Bundle extras2) throws RemoteException;
}
