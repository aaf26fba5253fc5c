/*
 * Mutable holder whose only content is one SessionSnapshot reference, named config.
 */
package unnamed;

public final class ConfigHolder3 {
    public SessionSnapshot config;
}
