/*
 * Holds one mutable ConfigDelegate reference with no logic of its own.
 */
package unnamed;

public final class ConfigHolder2 {
    public ConfigDelegate delegate;
}
