/*
 * Calls the Supplier2 held in delegate.value, drops its result and returns Unit.
 */
package unnamed;

public final class DelegatingCallable implements Supplier2 {
    public HolderCell delegate;

    @Override
    public final Object call() {
        ((Supplier2) this.delegate.value).call();
        return UnitValue.INSTANCE;
    }
}
