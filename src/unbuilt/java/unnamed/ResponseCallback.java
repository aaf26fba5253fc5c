/*
 * Completion callback for a request tracked by a RequestTracker. On success or failure it removes
 * the request from the tracker's pending set, then logs one request entry and one response entry
 * under a code picked by kind. The six outcomes share the same steps and differ only in the log
 * code.
 */
package unnamed;

// kind selects which request type (and log code) this callback tracks
public final class ResponseCallback implements AsyncCallback {
    /**
     * Response metadata passed to logResponse on success. Failures log null instead.
     */
    public ResponseMetadata metadata;
    /**
     * Tracker whose pendingRequests and logger both outcomes use; it must be set before either
     * callback fires.
     */
    public RequestTracker owner;
    /**
     * The request being tracked; it is the key removed from pendingRequests and is measured for
     * the success log.
     */
    public ProtoMessage request;
    /**
     * Kind maps to log codes as 0 to 21, 1 to 24, 2 to 23, 3 to 22, 4 to 26, and any other value
     * to 27.
     */
    public final byte kind;

    public ResponseCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Failure logs zero request and response sizes and null metadata, and takes its status from
     * StatusCodes.fromThrowable(th).
     */
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                {
                    RequestTracker tracker = this.owner;
                    // Removal comes first in every branch, so the request leaves the pending set
                    // even if a later logging call throws.
                    tracker.pendingRequests.remove(this.request);
                    tracker.logger.logRequest(21, 0L);
                    // For kind 3, both entries use code 22, with the status taken from the
                    // throwable.
                    tracker.logger.logResponse(21, StatusCodes.fromThrowable(th), 0L, null);
                    return;
                }
            case 1:
                {
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    tracker.logger.logRequest(24, 0L);
                    tracker.logger.logResponse(24, StatusCodes.fromThrowable(th), 0L, null);
                    return;
                }
            case 2:
                {
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    tracker.logger.logRequest(23, 0L);
                    tracker.logger.logResponse(23, StatusCodes.fromThrowable(th), 0L, null);
                    return;
                }
            case 3:
                {
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    tracker.logger.logRequest(22, 0L);
                    tracker.logger.logResponse(22, StatusCodes.fromThrowable(th), 0L, null);
                    return;
                }
            case 4:
                {
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    tracker.logger.logRequest(26, 0L);
                    tracker.logger.logResponse(26, StatusCodes.fromThrowable(th), 0L, null);
                    return;
                }
            default:
                {
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    tracker.logger.logRequest(27, 0L);
                    tracker.logger.logResponse(27, StatusCodes.fromThrowable(th), 0L, null);
                    return;
                }
        }
    }

    /**
     * Success logs the serialized sizes of request and response under status 2, along with the
     * metadata.
     */
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The result must be a ProtoMessage, or the cast throws ClassCastException,
                    // which happens after nothing has been removed or logged.
                    ProtoMessage response = (ProtoMessage) obj;
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    RequestLogger logger = tracker.logger;
                    // The request size is measured here, after the request has already left the
                    // pending set.
                    logger.logRequest(21, this.request.serializedSize(null));
                    logger.logResponse(21, 2, response.serializedSize(null), this.metadata);
                    return;
                }
            case 1:
                {
                    ProtoMessage response = (ProtoMessage) obj;
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    RequestLogger logger = tracker.logger;
                    logger.logRequest(24, this.request.serializedSize(null));
                    logger.logResponse(24, 2, response.serializedSize(null), this.metadata);
                    return;
                }
            case 2:
                {
                    ProtoMessage response = (ProtoMessage) obj;
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    RequestLogger logger = tracker.logger;
                    logger.logRequest(23, this.request.serializedSize(null));
                    logger.logResponse(23, 2, response.serializedSize(null), this.metadata);
                    return;
                }
            case 3:
                {
                    ProtoMessage response = (ProtoMessage) obj;
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    RequestLogger logger = tracker.logger;
                    logger.logRequest(22, this.request.serializedSize(null));
                    logger.logResponse(22, 2, response.serializedSize(null), this.metadata);
                    return;
                }
            case 4:
                {
                    ProtoMessage response = (ProtoMessage) obj;
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    RequestLogger logger = tracker.logger;
                    logger.logRequest(26, this.request.serializedSize(null));
                    logger.logResponse(26, 2, response.serializedSize(null), this.metadata);
                    return;
                }
            default:
                {
                    ProtoMessage response = (ProtoMessage) obj;
                    RequestTracker tracker = this.owner;
                    tracker.pendingRequests.remove(this.request);
                    RequestLogger logger = tracker.logger;
                    logger.logRequest(27, this.request.serializedSize(null));
                    logger.logResponse(27, 2, response.serializedSize(null), this.metadata);
                    return;
                }
        }
    }
}
