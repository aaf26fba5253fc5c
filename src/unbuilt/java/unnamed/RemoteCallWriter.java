/*
 * Sends a delayed event over a RemoteSession, carrying the request's token, the given index, a
 * bundle built from the request id, and callId.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallWriter implements RemoteWritable {
    public ConnectionManager request;
    public SerializedRequest serializer;
    public long callId;

    @Override
    public final void writeTo(RemoteSession session, int index) throws RemoteException {
        session.onDelayedEvent(
              request.token,
              index,
              serializer.toBundle(request.getRequestId(), true),
              callId);
    }
}
