/*
 * Mutable holder for a single SettingsFragment reference.
 */
package unnamed;

public final class ConfigHolder15 {
    public SettingsFragment config;
}
