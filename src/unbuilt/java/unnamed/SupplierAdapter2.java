/*
 * Supplier whose get call returns SessionFactory4's default session each time.
 */
package unnamed;

public final class SupplierAdapter2 implements ayl {
    public SupplierAdapter2() {
    }

    @Override
    public final Object get() {
        return SessionFactory4.createDefault();
    }
}
