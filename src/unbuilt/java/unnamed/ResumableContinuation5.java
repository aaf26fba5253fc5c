/*
 * Continuation for a suspending call to owner.run. On resume it stores the result in inputValue,
 * sets the top bit of labelBits and calls owner.run again with null and itself; the other fields
 * are not touched here.
 */
package unnamed;

public final class ResumableContinuation5 extends BaseContinuation {
    public int labelBits;
    public Object lastResult;
    public final SuspendingOperation owner;
    public Object inputValue;
    public Object savedState;
    public CapturedValue capturedValue;

    public ResumableContinuation5(SuspendingOperation owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.inputValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
