/*
 * Runs all interceptors under a child scope of the caller's continuation. Their results reach
 * mapper through a dispatcher built from scope.
 */
package unnamed;

public final class SuspendingInvoker implements ArrayCollectorSource {
    public SixArgFunction scope;
    public ArrayCollectorSource[] interceptors;

    @Override
    public final Object invoke(ResultMapper2 mapper, uk6 continuation) {
        ArrayCollectorSource[] sources = this.interceptors;
        ArgsDispatcher dispatcher = new ArgsDispatcher(this.scope, null, (byte) 0);
        ParallelAwaitAll awaitAll = new ParallelAwaitAll(sources, dispatcher, mapper, null);
        ChildCancelAwareScope childScope = new ChildCancelAwareScope(continuation, continuation.getContext());
        Object result = ScopeRunner.runScoped(childScope, true, childScope, awaitAll);
        Object unit = UnitValue.value;
        vn6 suspended = vn6.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed through so that the caller suspends; any other outcome is
        // reported as Unit.
        if (result == suspended) {
            return result;
        }

        return unit;
    }
}
