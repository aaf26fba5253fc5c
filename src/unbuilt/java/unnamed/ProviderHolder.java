/*
 * Holds one shared instance created at class load, whose supplier wraps a ProvidedObject; get
 * returns the supplier's value field cast to ProvidedObject.
 */
package unnamed;

public final class ProviderHolder implements Provider4 {
    public ProviderSource provider;

    public static final ProviderHolder INSTANCE;
    public ConstantSupplier3 supplier;

    static {
        ProviderHolder holder = new ProviderHolder();
        holder.supplier = ConstantSuppliers.of(new ProvidedObject());
        INSTANCE = holder;
    }

    @Override
    public final Object get() {
        return (ProvidedObject)supplier.value;
    }
}
