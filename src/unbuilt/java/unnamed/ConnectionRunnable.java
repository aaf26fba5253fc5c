/*
 * Applies a status code to a CastSessionHolder's AuthRequest and tells each connected binder, with
 * the mode byte picking the step. Mode 0 clears the request and broadcasts a ConnectionResult
 * before release. Mode 1 either marks success and resolves pending requests, or broadcasts the
 * failure and calls finish. Mode 2 only forwards the code to the status listener, and any other
 * mode sets state 4 and sends the bare code. Each broadcast holds the connections list's monitor,
 * skips entries with a null binder, and on a RemoteException calls ThreadAssert.check before
 * moving to the next entry.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

public final class ConnectionRunnable implements Runnable {
    /**
     * holder and statusCode are public fields set before run; every mode dereferences holder, so a
     * null holder throws.
     */
    public CastSessionHolder holder;
    public int statusCode;
    public final byte mode;

    public ConnectionRunnable(byte b) {
        mode = b;
    }

    @Override
    public final void run() {
        byte b = mode;
        if (b != 0) {
            // Mode 1 is handled after this block and mode 0 in the final else.
            if (b != 1) {
                CastSessionHolder session = holder;
                int statusCode = this.statusCode;
                if (b != 2) {
                    // Reached for any mode other than 0, 1 or 2, including negative bytes: state 4
                    // is set and the raw code goes out as transaction 2.
                    session.request.state = 4;
                    // Because the list's monitor is held for the whole loop, any code that locks
                    // the same list waits until every binder has been called.
                    synchronized (session.request.connections) {
                        for (ConnectionEntry entry : (List<ConnectionEntry>) session.request.connections) {
                            ConnectionBinder binder = entry.connectionHolder.binder;
                            if (binder != null) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    BaseBinderProxy proxy = (ConnectionStub) binder;
                                    Parcel parcel = proxy.obtainParcel();
                                    parcel.writeInt(statusCode);
                                    proxy.transact(2, parcel);
                                } catch (RemoteException e) {
                                    ThreadAssert.check();
                                }
                            }
                        }
                    }
                    return;
                }
                session.request.statusListener.onStatusChanged(statusCode);
                return;
            }

            CastSessionHolder session = holder;
            int statusCode = this.statusCode;
            AuthRequest request = session.request;
            // Code 0 is the success path: state 3 with both disconnecting and finished set. Every
            // other code is treated as failure below.
            if (statusCode == 0) {
                request.state = 3;
                AuthRequest current = session.request;
                current.disconnecting = true;
                current.finished = true;

                synchronized (current.connections) {
                    for (ConnectionEntry entry : (List<ConnectionEntry>) session.request.connections) {
                        ConnectionHolder connectionHolder = entry.connectionHolder;
                        if (connectionHolder.binder != null) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // A connection's pending request is dispatched to its owner under
                                // its config key; if it is done afterwards a PendingCallback is
                                // posted, otherwise PendingRequest.flush runs.
                                PendingRequest pending = connectionHolder.pending;
                                if (pending != null) {
                                    AuthRequest owner = pending.owner;
                                    if (owner != null) {
                                        owner.dispatch(pending.config.key, pending);
                                        if (!pending.isDone()) {
                                            PendingRequest.flush();
                                        } else {
                                            PendingRequest.post(new PendingCallback(pending, (byte) 0));
                                        }
                                    }
                                }

                                BaseBinderProxy proxy = (ConnectionStub) connectionHolder.binder;
                                Parcel parcel = proxy.obtainParcel();
                                ClassLoader classLoader = ParcelWriter2.classLoader;
                                // Success is reported as transaction 1 carrying 0, not as a
                                // ConnectionResult.
                                parcel.writeInt(0);
                                proxy.transact(1, parcel);
                            } catch (RemoteException e) {
                                ThreadAssert.check();
                            }
                        }
                    }
                }
                return;
            }

            // Failure: state 1 is set, a ConnectionResult built from the code goes out as
            // transaction 3, and finish runs only after every binder has been tried.
            request.state = 1;

            synchronized (session.request.connections) {
                for (ConnectionEntry entry : (List<ConnectionEntry>) session.request.connections) {
                    ConnectionBinder binder = entry.connectionHolder.binder;
                    if (binder != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ConnectionResult result = new ConnectionResult(statusCode, null, null);
                            BaseBinderProxy proxy = (ConnectionStub) binder;
                            Parcel parcel = proxy.obtainParcel();
                            ParcelWriter2.write(parcel, result);
                            proxy.transact(3, parcel);
                        } catch (RemoteException e) {
                            ThreadAssert.check();
                        }
                    }
                }
            }

            session.request.finish();
        } else {
            // Mode 0 clears index, code, device, session, timeout and the pending result, and runs
            // reset before any binder hears the code; release comes last.
            CastSessionHolder session = holder;
            int statusCode = this.statusCode;
            AuthRequest request = session.request;
            request.lastIndex = -1;
            request.lastCode = -1;
            request.device = null;
            request.session = null;
            request.timeout = 0.0;
            request.reset();
            request.busy = false;
            request.pendingResult = null;
            session.request.state = 1;

            synchronized (session.request.connections) {
                for (ConnectionEntry entry : (List<ConnectionEntry>) session.request.connections) {
                    ConnectionBinder binder = entry.connectionHolder.binder;
                    if (binder != null) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ConnectionResult result = new ConnectionResult(statusCode, null, null);
                            BaseBinderProxy proxy = (ConnectionStub) binder;
                            Parcel parcel = proxy.obtainParcel();
                            ParcelWriter2.write(parcel, result);
                            proxy.transact(3, parcel);
                        } catch (RemoteException e) {
                            ThreadAssert.check();
                        }
                    }
                }
            }

            session.request.release();
        }
    }
}
