/*
 * Continuation for a suspended CoroutineFunction execute call: resuming stores the result, sets
 * the sign bit of label, then calls execute again with this continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends BaseContinuation {

    public int savedInt;

    public Object result;

    public int label;

    public final CoroutineFunction function;

    public SuspendContinuation13(CoroutineFunction coroutineFunction, BaseContinuation continuation) {
        super(continuation);
        this.function = coroutineFunction;
    }

    @Override // unnamed.BaseContinuation
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(0, null, this);
    }
}
