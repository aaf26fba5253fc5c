/*
 * A suspend body that runs the delegate and returns the suspension marker if the delegate
 * suspended, otherwise Unit, dropping any other returned value.
 */
package unnamed;

public final class SuspendCollector extends SuspendLambda {
    public SuspendBlock delegate;

    @Override
    public final Object invokeSuspend(Result result, Continuation continuation) {
        Object invokeSuspend = this.delegate.invoke(result, continuation);
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : UnitValue.INSTANCE;
    }
}
