/*
 * Singleton supplier that returns the same ProvidedClass instance on every call, created once in
 * the static initializer and held by a wrapped constant provider.
 */
package unnamed;

public final class ClassSupplier implements Provider4 {
    public static final ClassSupplier INSTANCE;
    public ConstantSupplier3 provider;

    static {
        ClassSupplier supplier = new ClassSupplier();
        supplier.provider = HelperWrappers.wrapValue(new ProvidedClass());
        INSTANCE = supplier;
    }

    @Override
    public final Object get() {
        return (ProvidedClass)this.provider.instance;
    }
}
