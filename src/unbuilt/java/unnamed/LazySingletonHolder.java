/*
 * Exposes one shared instance whose supplier wraps a SingletonValue created at class load; get
 * returns the supplier's instance field cast to SingletonValue.
 */
package unnamed;

public final class LazySingletonHolder implements Provider4 {
    public ConstantSupplier3 supplier;

    public static final LazySingletonHolder INSTANCE;
    static {
        LazySingletonHolder holder = new LazySingletonHolder();
        holder.supplier = HelperWrappers.wrapValue(new SingletonValue());
        INSTANCE = holder;
    }

    @Override
    public final Object get() {
        return (SingletonValue) supplier.instance;
    }
}
