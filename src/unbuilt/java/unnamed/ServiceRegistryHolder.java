/*
 * Holds process-wide registry objects. Static field initialisers run in textual order before the
 * static block, so both registries exist before DefaultsRegistry.register runs and before the
 * locator is built.
 */
package unnamed;

public abstract class ServiceRegistryHolder {
    public static final RegistryEntryA primaryRegistry = new RegistryEntryA(DefaultSettingsFactory.INSTANCE);
    public static final ValueHolder13 secondaryRegistry = new ValueHolder13(LocalConfigFactory.INSTANCE);
    public static final NullableValueAdapter serviceLocator;

    static {
        // The DefaultEntry is registered under key 1, once per class load.
        DefaultsRegistry.register(1, new DefaultEntry());
        Fixed48DpProvider provider = new Fixed48DpProvider();
        serviceLocator = new NullableValueAdapter(provider);
    }
}
