/*
 * Continuation that resumes a suspended call by re-invoking owner.F with itself as the
 * continuation. A result that is not a suspension is wrapped in ChannelOutcome.
 */
package unnamed;

public final class SuspendingContinuation6 extends BaseContinuation {
    public Object result;
    public int label;
    public final vp3 owner;

    public SuspendingContinuation6(vp3 channel, BaseContinuation continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object returned;
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine convention that tells the callee it is
        // being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.F(null, 0, 0L, this);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller keeps suspending.
        if (outcome == vn6.COROUTINE_SUSPENDED) {
            returned = outcome;
        } else {
            returned = ChannelOutcome.of(outcome);
        }
        return returned;
    }
}
