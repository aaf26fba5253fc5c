package unnamed;

import javax.inject.Provider;

/** The injected provider of the share session's clock. */
public interface TimeSourceProvider extends Provider {
}
