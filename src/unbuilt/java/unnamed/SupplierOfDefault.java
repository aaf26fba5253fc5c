/*
 * Provider whose get delegates to SessionFactory4.createEmpty on every call.
 */
package unnamed;

public final class SupplierOfDefault implements Provider {
    @Override
    public final Object get() {
        return SessionFactory4.createEmpty();
    }
}
