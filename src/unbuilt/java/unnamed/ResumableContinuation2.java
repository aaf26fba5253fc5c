/*
 * Continuation for a suspending readGroup call. On resume it stores the result, sets the label's
 * top bit and re-enters readGroup with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends BaseContinuation {
    public ClassNameLogger stateMachine;
    public Object result;
    public int label;

    public ResumableContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CollaborationsExtensionsKt.readGroup(null, null, null, null, null, false, this);
    }
}
