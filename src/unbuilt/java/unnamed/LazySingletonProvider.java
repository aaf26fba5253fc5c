/*
 * Provides one ProvidedService, created when the class loads and wrapped by HelperWrappers; get
 * casts the wrapped instance and returns it.
 */
package unnamed;

public final class LazySingletonProvider implements Provider4 {
    public static final LazySingletonProvider INSTANCE;

    public ConstantSupplier3 provider;

    static {
        LazySingletonProvider lazySingletonProvider = new LazySingletonProvider();
        lazySingletonProvider.provider = HelperWrappers.wrapValue(new ProvidedService());
        INSTANCE = lazySingletonProvider;
    }

    @Override
    public final Object get() {
        return (ProvidedService) provider.instance;
    }
}
