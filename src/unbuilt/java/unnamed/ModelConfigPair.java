/*
 * Mutable holder pairing a view config with a display config.
 */
package unnamed;

public final class ModelConfigPair {
    public ViewConfig model;
    public DisplayConfig config;
}
