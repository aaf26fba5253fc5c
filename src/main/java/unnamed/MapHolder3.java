/*
 * Mutable holder with one raw Map field, which stays null until a caller assigns it.
 */
package unnamed;

import java.util.Map;

public final class MapHolder3 {
    public Map entries;

    public MapHolder3() {
        super();
    }
}
