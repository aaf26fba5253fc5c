/*
 * Holds one public raw HashMap field, cache, and has no behavior.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder5 {
    public HashMap cache;
}
