/*
 * A shared default built once at class load, with version 3 and settings left null.
 */
package unnamed;

public final class DefaultConfig4 {
    public static final DefaultConfig4 DEFAULT;
    public int version;
    public ConfigRecord settings;

    static {
        DefaultConfig4 config = new DefaultConfig4();
        config.version = 3;
        DEFAULT = config;
    }
}
