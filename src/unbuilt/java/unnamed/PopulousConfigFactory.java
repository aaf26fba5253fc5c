/*
 * Provider that builds a new DependencyBundle on every get, combining a lookup over freshly
 * created client configs, the session bundle from provider and the DEFAULT config.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

public final class PopulousConfigFactory implements Provider {
    public Provider provider;

    @Override
    public final Object get() {
        ClientConfigInternal[] createClientConfigs = ClientConfigs.createClientConfigs();
        // provider must be a ServiceFactory whose result is a ServiceBundle6, or the casts fail.
        ServiceBundle6 serviceBundle6 = (ServiceBundle6) ((ServiceFactory) this.provider).get();
        DefaultConfig4 defaultConfig4 = DefaultConfig4.DEFAULT;
        DependencyBundle builder = new DependencyBundle();
        builder.clientConfigProvider = new ClientConfigLookup(createClientConfigs);
        builder.sessionHolder = serviceBundle6;
        builder.clientProvider = defaultConfig4;
        return builder;
    }
}
