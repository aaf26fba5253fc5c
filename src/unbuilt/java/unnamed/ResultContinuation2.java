/*
 * Continuation that re-enters FloatAnimationRunner.animateInScope. v stores the delivered result,
 * sets the top bit of state, and calls animateInScope again with this as its continuation.
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {
    public Object pendingInput;
    public Object result;
    public int state;
    public final FloatAnimationRunner owner;

    public ResultContinuation2(FloatAnimationRunner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object v(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only the top bit and leaves the lower bits of state intact.
        this.state |= 0x80000000;
        return this.owner.animateInScope(null, 0f, null, this);
    }
}
