/*
 * Holds a callback and an insertion-ordered observer set.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObserverRegistry3 {
    public MediaSinkInfo callback;
    public LinkedHashSet observers;
}
