/*
 * Two-argument coroutine node. Invoking it builds a fresh instance that shares the coordinator and
 * runs its body once. The body rethrows a failed result, then calls the coordinator's q with -1
 * and FEATURE_231554, and finishes with UnitValue.
 */
package unnamed;

public final class CoroutineInvoker extends TypedNode implements mbb {
    public final uhk coordinator;

    public CoroutineInvoker(uhk flowCollector, uk6 continuation) {
        super(2, continuation);
        this.coordinator = flowCollector;
    }

    @Override
    public final Object q(Object scope, Object continuation) {
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) scope;
        // The scope is cast but never passed on, because create ignores its value argument.
        return ((CoroutineInvoker) create((uk6) continuation, coroutineScope3)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final uk6 create(uk6 continuation, Object value) {
        return new CoroutineInvoker(this.coordinator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed as the result is rethrown before the coordinator is touched.
        FailureWrapper.rethrowFailure(result);
        Dispatcher2 token = FeatureFlags8.FEATURE_231554;
        this.coordinator.q(-1, token);
        return UnitValue.INSTANCE;
    }
}
