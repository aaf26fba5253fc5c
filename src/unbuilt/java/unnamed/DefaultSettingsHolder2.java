/*
 * Holds one shared ConfigHolder, built from the registry table at class load.
 */
package unnamed;

public abstract class DefaultSettingsHolder2 {
  public static final ConfigHolder DEFAULT_CONFIG = new ConfigHolder(UpbTableRegistry.TABLE);
}
