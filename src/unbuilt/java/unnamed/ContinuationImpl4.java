/*
 * Continuation for FloatSumCollector.accumulate: invokeSuspend stores the result, sets the sign
 * bit of label, and calls accumulate again with 0.0F and this continuation.
 */
package unnamed;

public final class ContinuationImpl4 extends Continuation2 {
    public Object result;
    public int label;
    public final FloatSumCollector suspendFunction;

    public ContinuationImpl4(FloatSumCollector suspendFunction, Continuation2 completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE adds only the top bit, so the lower label bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.accumulate(0.0F, this);
    }
}
