/*
 * Dispatcher whose fixed mode chooses the consumer passed down the chain with the owner, request
 * and id. Any nonzero mode wraps them in a SessionOperationConsumer and returns the chain's
 * result. Mode 0 accepts only a null owner, passes a FallbackConsumer down the chain and then
 * throws NullPointerException instead of returning.
 */
package unnamed;

public final class ModalDispatcher implements ChainedDispatcher {
    public ChainedDispatcher next;
    public final byte mode;

    public ModalDispatcher(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object dispatch(HandlerOwner owner, ConnectionRequest request, int requestId) {
        ChainedDispatcher next = this.next;
        if (this.mode != 0) {
            SessionOperationConsumer consumer = new SessionOperationConsumer();
            consumer.session = owner;
            consumer.callback = request;
            consumer.requestId = requestId;
            return DispatchHelpers.dispatchChain(owner, request, requestId, next, consumer);
        }
        // In mode 0 a non-null owner is rejected with ClassCastException before anything is
        // dispatched.
        if (owner != null) {
            throw new ClassCastException();
        }
        FallbackConsumer fallback = new FallbackConsumer();
        fallback.request = request;
        fallback.requestId = requestId;
        DispatchHelpers.dispatchChain(null, request, requestId, next, fallback);
        throw null;
    }
}
