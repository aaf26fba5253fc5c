/*
 * Passes the fixed id 2130774728 to the MediaForegroundService constructor and adds no behavior.
 */
package unnamed;

public final class DefaultLayoutPreference extends MediaForegroundService {
    public DefaultLayoutPreference() {
        super(2130774728);
    }
}
