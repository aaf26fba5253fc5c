/*
 * Returns true, boxed, for objects that are not TouchListenerImpl instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInstancePredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return !((TouchListenerLike) obj instanceof TouchListenerImpl);
    }
}
