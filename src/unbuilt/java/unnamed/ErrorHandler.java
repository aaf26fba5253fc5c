/*
 * Fails the task's pending result with the error, if there is one, then clears it so a later call
 * cannot fail it again, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    public SuspendedTask owner;

    @Override
    public final Object invoke(Object argument) {
        Throwable error = (Throwable)argument;
        SuspendedTask task = this.owner;
        PendingResult pending = task.pending;
        if(pending != null) {
            pending.fail(error);
        }

        task.pending = null;
        return UnitValue.INSTANCE;
    }
}
