/*
 * Implements a two-argument suspend lambda. q makes a fresh copy through t with the same store and
 * the given completion, then runs its v with the unit value n7u.a. v passes its argument to o5n.b
 * before calling store.cleanUp, and returns that unit value.
 */
package unnamed;

/**
 * Suspend lambda that calls {@link Supplier2#cleanUp()} on {@link #store} when it runs.
 */
public final class StoreCleanupCoroutine
        extends p3r implements mbb {
    public final Supplier2 store;

    public StoreCleanupCoroutine(Supplier2 supplier, uk6 continuation) {
        // Arity 2 matches the scope and continuation that q receives.
        super(2, continuation);
        store = supplier;
    }

    @Override
    public final Object q(
            Object scope, Object continuation) {
        tn6 coroutineScope = (tn6) scope;
        uk6 completion = (uk6) continuation;
        StoreCleanupCoroutine coroutine = (StoreCleanupCoroutine) t(
                completion, coroutineScope);
        n7u unit = n7u.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final uk6 t(
            uk6 continuation, Object value) {
        StoreCleanupCoroutine coroutine = new StoreCleanupCoroutine(store, continuation);
        return coroutine;
    }

    @Override
    public final Object v(Object result) {
        o5n.b(result);
        store.cleanUp();
        return n7u.a;
    }
}
