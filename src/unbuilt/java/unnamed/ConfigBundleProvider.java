/*
 * Provider that, on each get, pulls a ClientConfigInternal array and a Config from two other
 * providers and pairs them in a new ComponentHolder5.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

public final class ConfigBundleProvider implements ObjectProvider {
    public ObjectProvider clientConfigsProvider;
    public ObjectProvider accountProvider;

    @Override
    public final Object get() {
        ClientConfigInternal[] clientConfigInternalArr = (ClientConfigInternal[]) this.clientConfigsProvider.get();
        Config config = (Config) this.accountProvider.get();
        ComponentHolder5 componentHolder = new ComponentHolder5();
        // The config array is wrapped in a ClientConfigLookup rather than stored raw; the Config
        // goes into second.
        componentHolder.first = new ClientConfigLookup(clientConfigInternalArr);
        componentHolder.second = config;
        return componentHolder;
    }
}
