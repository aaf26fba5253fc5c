/*
 * Exposes the shared DefaultSettings instance as an interface constant for implementers.
 */
package unnamed;

public interface DefaultSettingsHolder {
    DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
}
