/*
 * Predicate that returns false only for a non-null ItemState whose status is 2; a null state
 * passes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActiveStateFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ItemState state = (ItemState) obj;
        return !(state != null && state.status == 2);
    }
}
