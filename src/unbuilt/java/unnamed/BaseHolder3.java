/*
 * Abstract base that only gives subclasses one public DownloadSettingsMessage field.
 */
package unnamed;

public abstract class BaseHolder3 {
    public DownloadSettingsMessage settings;
}
