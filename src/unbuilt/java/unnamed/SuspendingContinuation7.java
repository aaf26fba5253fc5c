/*
 * A continuation that stores the result it resumes with, sets the sign bit of label, and calls the
 * owner's execute again with itself as the last argument.
 */
package unnamed;

public final class SuspendingContinuation7 extends Continuation2 {
    public int label;
    public final DelayedTaskChain owner;
    public Object result;

    public SuspendingContinuation7(DelayedTaskChain owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
