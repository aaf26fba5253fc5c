/*
 * Holds one shared empty, immutable list for callers to reuse.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Collections2 {
    public static final List EMPTY_LIST = Collections.emptyList();
}
