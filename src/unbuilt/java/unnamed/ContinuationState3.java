/*
 * Suspend-call state for SuspendOperations.execute, holding the resumed value and a step label.
 */
package unnamed;

public final class ContinuationState3 extends BaseContinuation {
    public Object first;
    public Object value;
    public int label;

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Setting only the sign bit keeps the step number in the low bits before execution
        // re-enters with this continuation.
        this.label |= Integer.MIN_VALUE;
        Object res = SuspendOperations.execute(null, null, this);
        return res;
    }

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }
}
