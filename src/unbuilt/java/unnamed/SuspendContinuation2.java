/*
 * Resumes a suspended call through its dispatcher: continueWith stores the result, flags the state
 * and dispatches again with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public final SuspendDispatcher dispatcher;
    public Object result;
    public int state;

    public SuspendContinuation2(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;

        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of state keep their
        // value.
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
