/*
 * Passes the constant 2130774938 to the superclass constructor and adds nothing else.
 */
package unnamed;

public final class SettingsPageStyle extends MediaForegroundService {
    public SettingsPageStyle() {
        super(2130774938);
    }
}
