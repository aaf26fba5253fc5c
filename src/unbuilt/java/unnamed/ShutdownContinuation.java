/*
 * Two-argument suspend function object. invoke builds a new continuation that holds the first
 * argument as its state, then runs the body. The body returns whether that state equals
 * ServiceState.ShutDown.
 */
package unnamed;

public final class ShutdownContinuation extends TypedNode implements Function2 {
    public Object state;

    public ShutdownContinuation(int arity, Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final Continuation create(Continuation cont, Object obj) {
        // Each call makes a new instance, so state is not shared between invocations.
        ShutdownContinuation continuation = new ShutdownContinuation(2, cont);
        continuation.state = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutdownContinuation) this.create((Continuation) obj2, obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ServiceState currentState = (ServiceState) this.state;
        // Any failure carried in the resume value is rethrown before the state is checked.
        FailureWrapper.rethrowFailure(obj);
        return currentState == ServiceState.ShutDown;
    }
}
