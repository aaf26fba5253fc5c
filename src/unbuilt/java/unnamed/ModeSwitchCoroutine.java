/*
 * Two-argument suspend lambda. q casts its arguments, builds a fresh instance through create and
 * runs invokeSuspend with Unit. create carries the host over and collapses any nonzero mode to 1.
 * invokeSuspend rethrows a failed result. Otherwise it calls host.q with -1 and one of two
 * FeatureFlags8 constants chosen by mode, then returns Unit.
 */
package unnamed;

// Suspend lambda that reports one of two elements to the host, chosen by mode.
public final class ModeSwitchCoroutine extends TypedNode implements mbb {
    public final byte mode;
    public final uhk host;

    public ModeSwitchCoroutine(uhk host, uk6 continuation, byte mode) {
        // Passes 2 and the continuation to TypedNode.
        super(2, continuation);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object q(Object scope, Object continuation) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope3 scope2 = (CoroutineScope3) scope;
        uk6 continuation2 = (uk6) continuation;
        if (mode != 0) {
            // Both branches build a new instance bound to the given continuation and run it, so
            // the receiving object is not resumed itself.
            return ((ModeSwitchCoroutine) create(continuation2, scope2)).invokeSuspend(unit);
        }
        return ((ModeSwitchCoroutine) create(continuation2, scope2)).invokeSuspend(unit);
    }

    @Override
    public final uk6 create(uk6 completion, Object scope) {
        byte mode = this.mode;
        uhk host = this.host;
        if (mode != 0) {
            // Any nonzero mode becomes 1, so copies only ever hold 0 or 1.
            return new ModeSwitchCoroutine(host, completion, (byte) 1);
        }
        return new ModeSwitchCoroutine(host, completion, (byte) 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        uhk host = this.host;
        if (mode != 0) {
            // The failure check runs first, so a failed resume never reaches the host.
            FailureWrapper.rethrowFailure(result);
            host.q(-1, FeatureFlags8.FEATURE_231558);
        } else {
            FailureWrapper.rethrowFailure(result);
            host.q(-1, FeatureFlags8.FEATURE_238048);
        }
        return unit;
    }
}
