/*
 * Each get wraps the holder's current value, cast to Map, in a new MapWrapper.
 */
package unnamed;

import java.util.Map;

public final class MapProviderAdapter implements Provider {
    public Holder provider;

    @Override // unnamed.Provider
    public final Object get() {
        return new MapWrapper((Map) this.provider.value);
    }
}
