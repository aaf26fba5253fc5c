/*
 * Continuation for SuspendOperation.execute: each resume stores the incoming result in input, sets
 * the high bit of state, and calls execute again with three nulls and this continuation.
 */
package unnamed;

public final class ContinuationImpl2 extends BaseContinuation {
    public int state;
    public Object result;
    public Object input;
    public final SuspendOperation owner;

    public ContinuationImpl2(SuspendOperation owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The high bit lets execute tell a resumed call apart from a first call, while the lower
        // bits of state keep its step.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
