/*
 * Continuation for RetryOperation.execute. It stores the resumed value, sets the sign bit of
 * label, and calls execute again with itself so that the call is marked as a resumption.
 */
package unnamed;

public final class RetryContinuation extends BaseContinuation {
    public Object result;
    public StateHolder4 state;
    public int label;
    public final RetryOperation operation;

    public RetryContinuation(RetryOperation operation, Continuation continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        return this.operation.execute(null, this);
    }
}
