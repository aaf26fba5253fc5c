/*
 * Continuation that stores its resume argument, sets the sign bit in flags and re-enters the
 * owner's resumeWith with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
    public final SuspendingOwner owner;
    public Object result;
    public Object input;
    public int flags;

    public SuspendingContinuation4(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        input = arg;
        // The sign bit marks the call as a resumption
        flags |= Integer.MIN_VALUE;
        // Passes this object back so the owner can read input and flags.
        return owner.resumeWith(null, this);
    }
}
