/*
 * A continuation that resumes OffsetAnimator.animateSuspend. invokeSuspend stores the incoming
 * result, sets the sign bit of state, and calls animateSuspend again with two zero arguments and
 * this continuation, returning whatever that call returns.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public long label;
    public Object result;
    public int state;
    public final OffsetAnimator animator;

    public ResumeContinuation(OffsetAnimator animator, BaseContinuation completion) {
        super(completion);
        this.animator = animator;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.animator.animateSuspend(0L, 0L, this);
    }
}
