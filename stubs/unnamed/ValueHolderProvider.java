package unnamed;

import javax.inject.Provider;

/** Stand-in for the sharing back end's injected provider type ValueHolderProvider. */
public interface ValueHolderProvider extends Provider {
}
