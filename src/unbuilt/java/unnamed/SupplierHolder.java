/*
 * A static singleton whose get returns the ExperimentFlags2 held by a supplier set up once in the
 * static initializer.
 */
package unnamed;

public final class SupplierHolder implements Provider4 {
    public static final SupplierHolder INSTANCE;
    public ConstantSupplier3 supplier;

    static {
        SupplierHolder holder = new SupplierHolder();
        holder.supplier = HelperWrappers.lookupSymbol(new ExperimentFlags2());
        INSTANCE = holder;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        // The cast throws if the supplier holds any other type.
        return (ExperimentFlags2) supplier.instance;
    }
}
