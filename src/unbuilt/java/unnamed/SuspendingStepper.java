/*
 * A continuation for AsyncHasher2.compute. When resumed, it stores the result, sets the top bit of
 * resumeState and calls compute again with null arguments and itself.
 */
package unnamed;

public final class SuspendingStepper extends BaseContinuation {
    public Object firstArg;
    public Object secondArg;
    public int resumeState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits; for example, a state of 1 becomes
        // 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return AsyncHasher2.compute(null, null, this);
    }

    public SuspendingStepper(TaskContinuation continuation) {
        super(continuation);
    }
}
