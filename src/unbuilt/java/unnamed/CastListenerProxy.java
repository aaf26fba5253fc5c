/*
 * Forwards cast session callbacks to every listener registered on a CastSessionManager. Each
 * callback first copies the manager's listener collection into a new HashSet and then iterates
 * over that copy. Because of the copy, a listener can add or remove listeners during the callback
 * without disturbing the loop, and duplicate entries collapse to a single call. The resuming
 * callback also lets the manager react and sends the session value to the remote cast service
 * before it notifies listeners. The manager field has to be set before any callback arrives.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;

public final class CastListenerProxy extends CastSessionListener {
    public CastSessionManager manager;

    @Override
    public final void onSessionStarting(int i) {
        // Iterating a snapshot keeps the loop independent of changes that listeners make to the
        // manager's collection. The iteration order of a HashSet is unspecified.
        for (Object listener : new HashSet<>(this.manager.listeners)) {
            ((CastSessionListener) listener).onSessionStarting(i);
        }
    }

    @Override
    public final void onSessionResuming(int i) {
        CastSessionManager sessionManager = this.manager;
        // The manager handles the resume first, so its own state is updated before the remote call
        // is made and before any listener runs.
        sessionManager.handleSessionResuming(i);
        CastService castService = sessionManager.castService;
        // When no cast service is bound, the remote step is skipped and the listeners are still
        // notified.
        if (castService != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteServiceProxy4 remoteServiceProxy4 = (CastServiceProxy) castService;
                Parcel data = remoteServiceProxy4.obtainData();
                data.writeInt(i);
                // Transaction code 13 carries the session value as a single int. A RemoteException
                // is reported through ThreadAssert and does not stop the listener fan-out that
                // follows.
                remoteServiceProxy4.transact(13, data);
            } catch (RemoteException unused) {
                ThreadAssert.reportFailure();
            }
        }
        for (Object listener : new HashSet<>(sessionManager.listeners)) {
            ((CastSessionListener) listener).onSessionResuming(i);
        }
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata) {
        for (Object listener : new HashSet<>(this.manager.listeners)) {
            ((CastSessionListener) listener).onApplicationConnected(applicationMetadata);
        }
    }

    @Override
    public final void onApplicationDisconnected() {
        for (Object listener : new HashSet<>(this.manager.listeners)) {
            ((CastSessionListener) listener).onApplicationDisconnected();
        }
    }

    @Override
    public final void onSessionStopped(int i) {
        for (Object listener : new HashSet<>(this.manager.listeners)) {
            ((CastSessionListener) listener).onSessionStopped(i);
        }
    }

    @Override
    public final void onConnectionFailed() {
        for (Object listener : new HashSet<>(this.manager.listeners)) {
            ((CastSessionListener) listener).onConnectionFailed();
        }
    }
}
