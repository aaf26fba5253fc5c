/*
 * Success callback that forwards the payload to the request context's event sink under the stored
 * key. A RuntimeException from dispatch is logged through the context's logger with category 27,
 * code 22 and the exception, and is not rethrown. Failures are ignored.
 */
package unnamed;

public final class EventForwardingObserver implements ResultCallback6 {
    public ImmutableList3 eventKey;
    public RequestContext dispatcher;

    @Override // unnamed.ResultCallback6
    public final void onSuccess(Object obj) {
        EventPayload payload = (EventPayload) obj;
        RequestContext requestContext = this.dispatcher;
        try {
            requestContext.eventSink.dispatch(this.eventKey, payload);
        } catch (RuntimeException e) {
            ClearcutEventLogger clearcutEventLogger = requestContext.logger;
            ErrorReport2 errorReport2 = new ErrorReport2(clearcutEventLogger);
            errorReport2.setCategory(27);
            errorReport2.setCode(22);
            errorReport2.setThrowable(e);
            errorReport2.log();
        }
    }

    @Override // unnamed.ResultCallback6
    public final void onFailure(Throwable th) {
    }
}
