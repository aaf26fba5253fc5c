/*
 * Function2 that builds a fresh ContinuationInvoker with arity 2 from the continuation argument
 * and runs it at once. Its invokeSuspend only rethrows a failure result through FailureWrapper,
 * and otherwise every path returns UnitValue.
 */
package unnamed;

public final class ContinuationInvoker extends TypedNode implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ContinuationInvoker continuation = (ContinuationInvoker) create((Continuation)arg2, (ResultMapper2)arg1);
        continuation.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        // The second argument is ignored; only the continuation is kept.
        return new ContinuationInvoker(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        FailureWrapper.rethrowFailure(arg);
        return UnitValue.INSTANCE;
    }

    public ContinuationInvoker(int i, Continuation continuation) {
        super(i, continuation);
    }
}
