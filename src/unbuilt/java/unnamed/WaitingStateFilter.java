/*
 * Predicate that returns false for content whose state equals "waiting" and records it in the
 * holder's cell, and returns true for any other item. Each later waiting item overwrites the cell.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WaitingStateFilter implements Function1 {
    public StateHolder4 waitingHolder;

    @Override
    public final Object invoke(Object object) {
        StateHolder4 holder = this.waitingHolder;
        TitledContent content = (TitledContent) object;
        boolean isWaiting;

        if (ObjectsUtil.equalsNullSafe(content.getState(), "waiting")) {
            holder.cell = content;
            isWaiting = false;
        } else {
            isWaiting = true;
        }
        return isWaiting;
    }
}
