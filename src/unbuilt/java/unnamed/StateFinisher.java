/*
 * A supplier that sets its state's status to 4, runs the state's task if one is set, then
 * completes the state and returns 1.
 */
package unnamed;

import java.util.function.Supplier;

public final class StateFinisher implements Supplier {
    public CallbackState state;
    public Supplier callback;
    @Override
    public final Object get() {
        CallbackState finishState = this.state;
        Supplier statusSupplier = callback;
        // The status is set before the task runs, so the task already sees status 4.
        finishState.status = 4;
        Runnable finishCallback = finishState.task;
        if (finishCallback != null) {
            ((ShutdownTask3) finishCallback).run();
        }
        if (statusSupplier != null) {
            Integer status = (Integer) statusSupplier.get();
        }
        finishState.complete();
        return 1;
    }
}
