/*
 * Coroutine-style lambda that, when invoked, creates a fresh copy bound to the given continuation
 * and runs its body, which asks the held HostCallback to update with -1 and FeatureFlags8.DEFAULT.
 */
package unnamed;

public final class HostSuspendLambda extends TypedNode implements Function2 {
    public final HostCallback host;

    public HostSuspendLambda(HostCallback hostCallback, Continuation continuation) {
        super(2, continuation);
        this.host = hostCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope3 and the second a Continuation, or the casts
        // throw.
        CoroutineScope3 scope = (CoroutineScope3) obj;
        ((HostSuspendLambda) create((Continuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HostSuspendLambda(this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before the host is updated.
        FailureWrapper.rethrowFailure(obj);
        Dispatcher2 dispatcher2 = FeatureFlags8.DEFAULT;
        this.host.update(-1, dispatcher2);
        return UnitValue.INSTANCE;
    }
}
