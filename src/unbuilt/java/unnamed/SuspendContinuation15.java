/*
 * Resumes a SuspendingTask: invokeSuspend stores the incoming result, sets label's top bit, then
 * calls the owner's execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation15(SuspendingTask suspendingTask, BaseContinuation basecontinuation) {
        super(basecontinuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
