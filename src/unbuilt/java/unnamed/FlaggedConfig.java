/*
 * Pairs a config value with a flag, where any nonzero int counts as enabled.
 */
package unnamed;

public final class FlaggedConfig {
    public final boolean enabled;
    public final ConfigValue config;

    public FlaggedConfig(int flag, ConfigValue config) {
        enabled = flag != 0;
        this.config = config;
    }

}
