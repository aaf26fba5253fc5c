/*
 * Matches a weak reference whose referent is the target instance by identity; a cleared reference
 * matches only when target is null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

public final class WeakReferenceMatcher implements Predicate {
    public ReferenceTarget target;

    @Override
    public final boolean test(Object obj) {
        ReferenceTarget referenceTarget = this.target;
        return ((WeakReference) obj).get() == referenceTarget;
    }
}
