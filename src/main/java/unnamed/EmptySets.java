/*
 * Holds one shared empty, immutable set for callers to reuse.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class EmptySets {
    public static final Set EMPTY_SET = Collections.emptySet();
}
