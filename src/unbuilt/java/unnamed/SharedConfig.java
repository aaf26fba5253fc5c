/*
 * Builds one ConfigRegistry at class load, with an empty entry map, an EmptyConfig base and a
 * listener that points back at it, and exposes it as defaults.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedConfig {
    static {
        ConfigRegistry registry = new ConfigRegistry();
        registry.entries = new HashMap();
        registry.base = EmptyConfig.INSTANCE;
        RegistryListener listener = new RegistryListener();
        listener.registry = registry;
        registry.listener = listener;
        defaults = registry;
    }
    public static final ConfigRegistry defaults;
}
