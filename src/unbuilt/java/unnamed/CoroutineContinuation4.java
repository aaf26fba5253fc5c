/*
 * Coroutine step bound to a ShareKitViewModel. t makes a fresh copy of the step for a new
 * continuation. q builds that copy and resumes it with the unit value. v first rethrows a failed
 * result, then reads the owner's current state.
 */
package unnamed;

public final class CoroutineContinuation4 extends TypedNode implements mbb {
    public final ShareKitViewModel owner;

    public CoroutineContinuation4(ShareKitViewModel owner, uk6 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object scope, Object continuation) {
        tn6 coroutineScope = (tn6) scope;
        ((CoroutineContinuation4) this.t((uk6) continuation, coroutineScope)).v(UnitValue.VALUE);
        throw null;
    }

    @Override
    public final uk6 t(uk6 continuation, Object value) {
        return new CoroutineContinuation4(this.owner, continuation);
    }

    @Override
    public final Object v(Object result) {
        FailureWrapper.rethrowFailure(result);
        this.owner.state.current().getClass();
        throw new ClassCastException();
    }
}
