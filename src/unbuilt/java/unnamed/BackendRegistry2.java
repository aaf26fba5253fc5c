package unnamed;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Creates {@link UploaderConfig} instances by backend name and caches them.
 */
public final class BackendRegistry2 {
    public ConfigStore configStore;
    public BackendSource backendSource;
    public HashMap backendCache;

    /**
     * Get the backend with the given name, creating and caching it on first use.
     *
     * @param backendName The backend name.
     * @return A {@link UploaderConfig} instance, or null if the config store has no entry for
     *     the name.
     */
    public final synchronized UploaderConfig getBackend(String backendName) {
        if (this.backendCache.containsKey(backendName)) {
            return (UploaderConfig) this.backendCache.get(backendName);
        } else {
            BackendResponse response = this.configStore.find(backendName);
            if (response == null) {
                return null;
            } else {
                UploaderConfig backend = CctBackendFactory.a(this.backendSource.get(backendName));
                this.backendCache.put(backendName, backend);
                return backend;
            }
        }
    }
}
