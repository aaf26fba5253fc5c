/*
 * Continuation that stores the resumed value and re-enters owner.collect with itself, setting the
 * highest bit of state while keeping the other bits.
 */
package unnamed;

public final class SuspendingRetryContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ScopedFlowCollector owner;

    public SuspendingRetryContinuation(ScopedFlowCollector collector, ContinuationHandle continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
