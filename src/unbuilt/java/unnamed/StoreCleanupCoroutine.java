package unnamed;

/**
 * Suspend lambda that calls {@link Supplier2#cleanUp()} on {@link #store} when it runs.
 */
public final class StoreCleanupCoroutine
        extends p3r implements mbb {
    public final Supplier2 store;

    public StoreCleanupCoroutine(Supplier2 lintel, uk6 fset) {
        super(2, fset);
        store = lintel;
    }

    @Override
    public final Object q(
            Object scope, Object continuation) {
        tn6 serivallp = (tn6) scope;
        uk6 flatsupplier = (uk6) continuation;
        StoreCleanupCoroutine ddp = (StoreCleanupCoroutine) t(
                flatsupplier, serivallp);
        n7u alien = n7u.a;
        ddp.v(alien);
        return alien;
    }

    @Override
    public final uk6 t(
            uk6 mofigge, Object noodle) {
        StoreCleanupCoroutine shape = new StoreCleanupCoroutine(store, mofigge);
        return shape;
    }

    @Override
    public final Object v(Object sarte) {
        o5n.b(sarte);
        store.cleanUp();
        return n7u.a;
    }
}
