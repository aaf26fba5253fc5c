/*
 * Continuation that, when resumed, stores the result, sets the high bit of label and calls
 * owner.bringIntoView again with a null first argument and itself as the continuation.
 */
package unnamed;

public final class ContinuationImpl6 extends BaseContinuation {
    public final BringIntoViewNode owner;
    public int label;
    public Object result;
    public Object savedResult;

    public ContinuationImpl6(BringIntoViewNode bringIntoViewNode, BaseContinuation completion) {
        super(completion);
        this.owner = bringIntoViewNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bringIntoView(null, this);
    }
}
