package unnamed;

import javax.inject.Provider;

/** Stand-in for the sharing back end's injected provider type TimeSourceProvider. */
public interface TimeSourceProvider extends Provider {
}
