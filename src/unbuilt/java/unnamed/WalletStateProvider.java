/*
 * Provider that builds a new BackendRegistry2 on each get, wired to the context from contextHolder
 * and the backend source from provider.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class WalletStateProvider implements InstanceProvider
{
    public Holder contextHolder;

    public BackendSourceProvider provider;

    @Override
    public final Object get()
    {
        // contextHolder.value must hold a Context, or the cast throws.
        Context context = (Context) this.contextHolder.value;
        BackendSource delegate = (BackendSource) provider.get();

        // Each call creates its own ConfigStore, with a null state, and its own empty cache, so
        // returned registries do not share them.
        ConfigStore timeSource = new ConfigStore();
        timeSource.state = null;
        timeSource.context = context;

        BackendRegistry2 backendRegistry = new BackendRegistry2();
        backendRegistry.backendCache = new HashMap<>();
        backendRegistry.configStore = timeSource;
        backendRegistry.backendSource = delegate;

        return backendRegistry;
    }
}
