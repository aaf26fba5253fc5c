package unnamed;

/** Provides two boolean feature states. */
public interface FlagProvider {    
    /**
     * Get if the feature is ready.
     *
     * @return Whether the feature is ready.
     */
    boolean isReady();

    /**
     * Get if the feature is enabled.
     *
     * @return Whether the feature is enabled.
     */
    boolean isEnabled();
}
