/*
 * Completion callback for one request tracked in PendingRequestRegistry.requests. On a result or a
 * failure it removes its key, sets done, and calls onAllRequestsFinished once the map is empty.
 * kind only decides the cast: Throwable when non-zero, RequestOutcome when 0. Both branches then
 * do the same work.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements RequestResultCallback {
    public AtomicBoolean done;
    public String key;
    public final byte kind;

    public PendingRequestCallback(byte i) {
        this.kind = i;
    }

    @Override
    public final void onResult(Object obj) {
        Object requestKey = this.key;
        HashMap hashMap = PendingRequestRegistry.requests;
        if (kind != 0) {
            Throwable th = (Throwable) obj;
            hashMap.remove((String) requestKey);
            AtomicBoolean atomicBoolean = this.done;
            // done is set whether or not other requests are still pending, and the cast value
            // itself is not read further.
            atomicBoolean.set(true);
            if (hashMap.size() == 0) {
                PendingRequestRegistry.onAllRequestsFinished();
            }
        } else {
            RequestOutcome outcome = (RequestOutcome) obj;
            hashMap.remove((String) requestKey);
            AtomicBoolean atomicBoolean2 = this.done;
            atomicBoolean2.set(true);
            if (hashMap.size() == 0) {
                PendingRequestRegistry.onAllRequestsFinished();
            }
        }
    }
}
