/*
 * Continuation for owner.call: on resume it saves the result in lastResult, sets the top bit of
 * labelBits and calls owner.call again with 0 and itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {
    public int labelBits;
    public Object lastResult;
    public final SuspendingApi owner;

    public SuspendingCallContinuation(SuspendingApi api, Continuation completion) {
        super(completion);
        this.owner = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.call(0, this);
    }
}
