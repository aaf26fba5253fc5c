/*
 * Completion callback for a read-aloud response. On success or failure it removes the pending
 * futures from the owner's request map while holding the owner's lock, then logs latency and
 * timing under event 15. Success logs the response time range's start and end, using the default
 * time range when none is set. Failure logs zero latency and a status code derived from the
 * throwable.
 */
package unnamed;

import java.util.AbstractMap;

public final class RequestCallback implements ResultCallback6<ReadaloudResponse> {
    public ImmutableList3 pendingFutures;
    public Stopwatch requestKey;
    public RequestContext owner;

    @Override // unnamed.ResultCallback6
    public final void onSuccess(ReadaloudResponse readaloudResponse) {
        ReadaloudResponse readaloudResponse2 = readaloudResponse;
        RequestContext requestContext = this.owner;
        // Synchronises on the owner, so the removal is ordered with other code that locks the same
        // RequestContext.
        synchronized (requestContext) {
            ((AbstractMap) requestContext.requestMap).keySet().removeAll(this.pendingFutures);
        }
        this.owner.eventLogger.logLatency(15, (readaloudResponse2.timeRange != null ? readaloudResponse2.timeRange : TimeRangeMessage.defaultInstance).startTime);
        this.owner.eventLogger.logTiming(15, 2, (readaloudResponse2.timeRange != null ? readaloudResponse2.timeRange : TimeRangeMessage.defaultInstance).endTime, this.requestKey);
    }

    @Override // unnamed.ResultCallback6
    public final void onFailure(Throwable th) {
        RequestContext requestContext = this.owner;
        synchronized (requestContext) {
            ((AbstractMap) requestContext.requestMap).keySet().removeAll(this.pendingFutures);
        }
        this.owner.eventLogger.logLatency(15, 0L);
        this.owner.eventLogger.logTiming(15, StatusCodeMapper.fromThrowable(th), 0L, null);
    }
}
