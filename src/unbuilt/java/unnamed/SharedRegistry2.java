/*
 * Holds one shared SharedRegistryConfig, built at class load from
 * DefaultRegistryComponent.DEFAULT, with its reference field set to a new empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRegistry2 {
    public static final SharedRegistryConfig instance;

    static {
        SharedRegistryConfig sharedRegistryConfig = new SharedRegistryConfig(DefaultRegistryComponent.DEFAULT);
        sharedRegistryConfig.reference = new AtomicReference<>();
        instance = sharedRegistryConfig;
    }
}
