/*
 * Continuation frame for a suspending call. When resumed, it stores the result, sets the sign bit
 * of labelState and calls ScrollFlingController.settleAfterDelay again with itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation4 extends BaseContinuation {
    public HolderCell collector;
    public Object lastValue;
    public tnm flowHost;
    public HolderCell upstream;
    public Object result;
    public int labelState;

    public ResumeContinuation4(uk6 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return ScrollFlingController.settleAfterDelay(null, null, null, null, 0L, this);
    }
}
