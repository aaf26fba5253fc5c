/*
 * Continuation that stores the resumed result, marks its state, and calls the suspend function
 * again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation8 extends Continuation2 {
    public final SuspendFunction suspendFunction;
    public int state;
    public Object result;

    public SuspendContinuation8(SuspendFunction suspendFunction, Continuation2 continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.suspendFunction.call(0L, false, this);
    }
}
