package unnamed;

/**
 * Mutable holder for a single SettingsValue reference, with no logic of its own.
 */
public final class SettingsHolder {
  public SettingsValue value;
}
