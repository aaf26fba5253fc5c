/*
 * Two-parameter suspend lambda that calls owner.reload() when resumed. invoke builds a fresh
 * continuation through create, runs its body once with the unit value and returns unit. create
 * ignores its second argument, so the scope never reaches the new instance.
 */
package unnamed;

public final class ReloadContinuation extends TypedNode implements BinaryFunction {
    public final ReloadOwner owner;

    public ReloadContinuation(ReloadOwner reloadOwner, SuspendContinuation continuation) {
        super(2, continuation);
        this.owner = reloadOwner;
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuation) {
        CoroutineScope3 scope = (CoroutineScope3) scopeValue;
        ReloadContinuation reloadContinuation = (ReloadContinuation) create((SuspendContinuation) continuation, scope);
        UnitValue unitValue = UnitValue.INSTANCE;
        reloadContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        return new ReloadContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown here, before any reload happens.
        ResultChecks.rethrowFailure(obj);
        ReloadLogger logger = ReloadOwner.LOGGER;
        this.owner.reload();
        return UnitValue.INSTANCE;
    }
}
