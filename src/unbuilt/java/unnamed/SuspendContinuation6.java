/*
 * Continuation that resumes RetryRunner.withRetry: on resume it stores the result, sets the top
 * bit of labelBits and calls withRetry again with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation6 extends Continuation2 {
    public Function1 callback;
    public int labelBits;
    public Object result;
    public int attempt;
    public final RetryRunner owner;

    public SuspendContinuation6(RetryRunner owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.withRetry(null, this);
    }
}
