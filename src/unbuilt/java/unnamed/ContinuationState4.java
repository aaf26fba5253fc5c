/*
 * Holds the state of a suspended AnimationRunner.animate call. Resuming stores the result, sets
 * the sign bit of label and calls animate again with this object as its continuation.
 */
package unnamed;

public final class ContinuationState4 extends BaseContinuation
{
    public float D$0;
    public Object L$0;
    public AnimationHandle L$1;
    public int label;
    public Object result;

    public ContinuationState4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.animate(null, 0.0f, null, null, null, this);
    }
}
