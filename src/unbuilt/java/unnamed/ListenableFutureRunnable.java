/*
 * Runnable with two modes. Mode 0 takes the completed value of the future in task, applies the
 * function in function, and puts the result or failure into future. Any other mode runs task and,
 * unless future was already cancelled, completes it with the value held in function.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ListenableFutureRunnable implements Runnable {
    public Object task;
    public Object function;
    public final byte mode;
    public EmptyHolder4 future;

    public ListenableFutureRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            EmptyHolder4 emptyHolder4 = future;
            Runnable target = (Runnable) task;
            Object resultValue = function;
            try {
                if (!emptyHolder4.isCancelled()) {
                    ((ModeTargetRunnable) target).run();
                    // The value is set only after run returns normally; a throw from run goes to
                    // setException instead.
                    emptyHolder4.set(resultValue);
                }
            } catch (Throwable th2) {
                emptyHolder4.setException(th2);
            }
        } else {
            AsyncValue listenableFuture = (AsyncValue) task;
            FutureBase settableFuture = future;
            ApplyFunction asyncFunction = (ApplyFunction) function;
            Object value;
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                value = FutureUtils.getDone(listenableFuture);
            } catch (CancellationException e) {
                // If the input was cancelled, the output is cancelled without interruption.
                settableFuture.cancel(false);
                return;
            } catch (ExecutionException e2) {
                // The cause is used when present, so the output fails with the input's own
                // exception rather than the ExecutionException wrapper.
                Throwable cause = e2.getCause();
                settableFuture.setException(cause != null ? cause : e2);
                return;
            } catch (RuntimeException | Error e3) {
                settableFuture.setException(e3);
                return;
            }
            try {
                settableFuture.setResult(asyncFunction.apply(value));
            } catch (Throwable th) {
                settableFuture.setException(th);
            }
        }
    }
}
