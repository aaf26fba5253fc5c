/*
 * Continuation that re-enters body.apply with itself after a resume, first storing the resumed
 * result and setting the sign bit of labelBits.
 */
package unnamed;

public final class SuspendLambdaContinuation4 extends BaseContinuation {
    public int labelBits;
    public final Velocity body;
    public Object result;

    public SuspendLambdaContinuation4(Velocity velocity, BaseContinuation continuation) {
        super(continuation);
        body = velocity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return body.apply(null, 0.0f, this);
    }
}
