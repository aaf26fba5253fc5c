/*
 * Turns callback results for one request into events dispatched through the session wrapper: each
 * response string becomes a response event and completion becomes a complete event, both carrying
 * requestId.
 */
package unnamed;

import org.chromium.on_device_model.AiCoreSessionWrapper;

public final class SessionResponseCallback implements ResponseListener {
    public AiCoreSessionWrapper sessionWrapper;
    public long requestId;

    @Override
    public final void onComplete(int error) {
        SessionCompleteEvent event = new SessionCompleteEvent();
        event.requestId = this.requestId;
        // The error code is narrowed to a byte, so 300 would arrive as 44.
        event.status = (byte) error;
        this.sessionWrapper.b.dispatch(event);
    }

    @Override
    public final void onResponse(String response) {
        SessionResponseEvent event = new SessionResponseEvent();
        event.requestId = this.requestId;
        event.response = response;
        this.sessionWrapper.b.dispatch(event);
    }
}
