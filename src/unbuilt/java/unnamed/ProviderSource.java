/*
 * Declares a single method that supplies a ProviderHandle to callers.
 */
package unnamed;

public interface ProviderSource {
    public ProviderHandle getProvider();
}
