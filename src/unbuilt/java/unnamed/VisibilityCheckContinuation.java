/*
 * Continuation step that reports whether a SessionState is an ElementSession: q creates a copy
 * through t that captures the state, then calls v on that copy to produce the Boolean.
 */
package unnamed;

public final class VisibilityCheckContinuation extends p3r implements mbb {
    public VisibilityCheckContinuation(int i, uk6 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object q(Object obj, Object obj1) {
        SessionState state = (SessionState) obj;
        uk6 continuation = (uk6) obj1;
        return ((VisibilityCheckContinuation) t(continuation, state)).v(n7u.a);
    }

    @Override
    public final uk6 t(uk6 continuation, Object obj) {
        // Each call builds a new instance, passing 2 to the superclass, and stores the argument
        // there, leaving the receiver unchanged.
        VisibilityCheckContinuation copy = new VisibilityCheckContinuation(2, continuation);
        copy.capturedArg = obj;
        return copy;
    }

    @Override
    public final Object v(Object obj) {
        SessionState state = (SessionState) capturedArg;
        // o5n.b runs on the incoming value before the check; the answer depends only on the
        // captured state.
        o5n.b(obj);
        return Boolean.valueOf(state instanceof ElementSession);
    }

    public Object capturedArg;
}
