/*
 * Kotlin function that pushes a received list into the owning PathTask's callback.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListUpdateFunction
implements Function1 {
    public PathTask owner;

    @Override
    public final Object invoke(Object object) {
        PathTask pathTask = this.owner;
        // The argument must be a List; anything else fails the cast with a ClassCastException.
        List list = (List)object;
        pathTask.getCallback().setItems(list);
        return UnitValue.INSTANCE;
    }
}
