/*
 * Continuation for a suspend call. invokeSuspend saves the resumed value and sets the top bit of
 * state (Integer.MIN_VALUE) while keeping the lower bits. It then reenters SuspendHelpers.run with
 * this continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public int state;
    public Object result;
    public Throwable failure;

    public SuspendContinuation3(ParentContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= -2147483648;
        return SuspendHelpers.run(null, null, null, this);
    }
}
