/*
 * Function element whose default key is the shared NoOpCallback.INSTANCE for every implementer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ContextElement extends Listener {
    Object process(Function1 function1, SuspendContinuation continuation);

    @Override
    default ElementKey getKey() {
        return NoOpCallback.INSTANCE;
    }
}
