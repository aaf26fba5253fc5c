package unnamed;

import javax.inject.Provider;

/** An injected provider of an optional share session part. */
public interface OptionalProvider extends Provider {
}
