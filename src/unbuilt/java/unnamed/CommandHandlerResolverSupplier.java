/*
 * Loads the native library, then builds a CommandHandlerResolver from the stored handler and an
 * ExecutorRegistry taken from executorRegistryProvider. config.b selects createWithTeardown over
 * create. When config.a also reports true, the new resolver is torn down before it is returned.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CommandHandler;
import com.google.android.libraries.elements.interfaces.CommandHandlerResolver;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;

public final class CommandHandlerResolverSupplier implements Provider4 {
    public com.google.android.libraries.elements.converters.properties.commands.fusion.a fusionConfig;
    public CommandHandler commandHandler;
    public ValueSupplier2 executorRegistryProvider;

    @Override
    public final Object get() {
        com.google.android.libraries.elements.converters.properties.commands.fusion.a config = this.fusionConfig;
        CommandHandler handler = this.commandHandler;
        ValueSupplier2 registryProvider = this.executorRegistryProvider;
        NativeLibraryLoader.loadNativeLibrary();
        CommandHandlerResolver createWithTeardown;
        // The registry is fetched after the library load and before either factory runs.
        ExecutorRegistry registry = (ExecutorRegistry) registryProvider.get();
        if (config.b) {
            createWithTeardown = CommandHandlerResolver.createWithTeardown(handler, registry);
        } else {
            createWithTeardown = CommandHandlerResolver.create(handler, registry);
        }
        if (createWithTeardown != null) {
            if (config.b && config.a.get()) {
                createWithTeardown.teardown();
            }
            return createWithTeardown;
        }
        ExceptionThrowers.throwElementsException("Error creating djinni CommandHandlerResolver.");
        // Reached only if throwElementsException returns instead of throwing for the null
        // resolver.
        return null;
    }
}
