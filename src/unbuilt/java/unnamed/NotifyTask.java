/*
 * Forwards the stored event to the HandlerOwner from the registry's hostRef when that reference
 * yields non-null, and returns the shared completed null future in either case.
 */
package unnamed;

public final class NotifyTask implements ResultTask {
    public ConnectionRequest event;
    public RequestRegistry holder;

    @Override
    public final ResultFuture run() {
        RequestRegistry requestRegistry = this.holder;
        ConnectionRequest connectionRequest = this.event;
        HandlerOwner handlerOwner = (HandlerOwner) requestRegistry.hostRef.get();
        if (handlerOwner != null) {
            handlerOwner.onRequest(connectionRequest);
        }
        return ImmediateSuccessFuture.NULL_FUTURE;
    }
}
