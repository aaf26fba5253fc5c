/*
 * Holds a single raw HashMap of entries and has no behavior.
 */
package unnamed;

import java.util.HashMap;

public final class ResultCache2 {
    public HashMap entries;
}
