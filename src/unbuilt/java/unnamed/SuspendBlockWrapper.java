/*
 * A two-parameter suspend lambda that takes a PageRequest2 and finishes at once. invoke creates a
 * fresh instance that holds the request as its receiver and runs its body. The body only rethrows
 * a failure result and returns Unit.
 */
package unnamed;

public final class SuspendBlockWrapper extends ContinuationImpl implements ComposeFunction2 {
    public Object receiver;

    public SuspendBlockWrapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageRequest2 pageRequest = (PageRequest2) obj;
        SuspendBlockWrapper suspendBlockWrapper = (SuspendBlockWrapper) create((Continuation) obj2, pageRequest);
        Unit unit = Unit.INSTANCE;
        suspendBlockWrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches the request and continuation arguments.
        SuspendBlockWrapper suspendBlockWrapper = new SuspendBlockWrapper(2, continuation);
        suspendBlockWrapper.receiver = obj;
        return suspendBlockWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.rethrowFailure(obj);
        return Unit.INSTANCE;
    }
}
