/*
 * Holds one public raw HashMap field and has no behavior of its own.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder2 {
    public HashMap map;
}
