/*
 * Continuation for one suspending call on coroutine; label and result hold its suspension state.
 * invokeSuspend stores the resumed value and passes this continuation back to coroutine.a.
 */
package unnamed;

public final class SuspendingContinuation3 extends BaseContinuation {
    public final mtp coroutine;
    public int label;
    public Object result;

    public SuspendingContinuation3(mtp coroutine, uk6 completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.coroutine.a(null, this);
    }
}
