package unnamed;

import javax.inject.Provider;

/** The injected provider of the share session's value holder. */
public interface ValueHolderProvider extends Provider {
}
