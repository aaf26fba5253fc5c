/*
 * Three-argument suspend-style handler: invoke ignores its first two arguments, runs a fresh
 * instance's body with the continuation, and returns the unit value.
 */
package unnamed;

public final class SuspendingInvoker2 extends TypedNode implements ActionHandler3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // Arity 3 matches the three parameters that invoke takes.
        new SuspendingInvoker2(3, (CoroutineContinuation) continuation).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureWrapper.rethrowFailure(obj);
        return UnitValue.INSTANCE;
    }

    public SuspendingInvoker2(int arity, CoroutineContinuation continuation) {
        super(arity, continuation);
    }
}
