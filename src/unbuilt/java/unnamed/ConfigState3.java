/*
 * Mutable holder pairing a ConfigData with a StateData.
 */
package unnamed;

public final class ConfigState3 {
    public ConfigData config;
    public StateData state;
}
