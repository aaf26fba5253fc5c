/*
 * Holds a fixed default config handler and a no-op closeable as two final fields.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigHandler handler = DefaultConfigHandler.INSTANCE;
    public final AutoCloseable closeable = NoOpCloseable.INSTANCE;
}
