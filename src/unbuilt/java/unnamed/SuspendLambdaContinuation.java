/*
 * Continuation that, when resumed, stores the result and sets label's top bit while keeping its
 * low bits (1 becomes 0x80000001). It then re-enters owner.execute with itself.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public Object savedState;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendLambdaContinuation(SuspendWorker owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
