package unnamed;

import javax.inject.Provider;

/** Stand-in for the sharing back end's injected provider type OptionalProvider. */
public interface OptionalProvider extends Provider {
}
