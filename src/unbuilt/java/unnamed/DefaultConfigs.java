/*
 * Holds one shared MessageView, built from ConfigSource.DEFAULT when the class initializes.
 */
package unnamed;

public abstract class DefaultConfigs {
    public static final MessageView DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new MessageView(ConfigSource.DEFAULT);
    }
}
