/*
 * Singleton provider that returns the same ProvidedComponent on every call; the component is
 * created once in the static initializer.
 */
package unnamed;

public final class ProviderSingleton implements InstanceProvider {
    public ProvidedComponent value;

    public static final ProviderSingleton INSTANCE;

    static {
        ProviderSingleton provider = new ProviderSingleton();
        provider.value = new ProvidedComponent();
        INSTANCE = provider;
    }

    @Override
    public final Object get() {
        ProvidedComponent component = this.value;
        // getClass is called only so that a null component throws NullPointerException here
        // instead of being returned.
        component.getClass();
        return component;
    }
}
