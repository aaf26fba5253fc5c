/*
 * Consumer that ignores its argument and completes the stored request id on the callback with a
 * status snapshot built from -6. Every variant path makes this same call.
 */
package unnamed;

import java.util.function.Consumer;

public final class
IntConsumer2
implements Consumer {
    /**
     * callback and requestId must be set before accept runs.
     */
    public ConnectionManager callback;
    public int requestId;
    public final byte variant;
    public IntConsumer2(byte variant) {
        this.variant = variant;
    }
    @Override
    public final void accept(Object arg0) {
        final ConnectionManager callback = this.callback;
        final int requestId = this.requestId;
        if (this.variant != 0) {
            if (this.variant != 1) {
                callback.completeRequest(
                        requestId,
                        ofb.e(new StatusSnapshot(-6)));
                return;
            }
            callback.completeRequest(requestId, ofb.e(new StatusSnapshot(-6)));
            return;
        }

        callback.completeRequest(requestId, ofb.e(new StatusSnapshot(-6)));
    }
}
