/*
 * Supplier whose get returns whatever SessionFactory4.createCompact produces, on every call.
 */
package unnamed;

public final class DefaultValueSupplier implements ayl {
    @Override
    public final Object get() {
        return SessionFactory4.createCompact();
    }
}
