/*
 * Coroutine job that, when resumed, dispatches its stored continuation through its interceptor
 * with a Unit value.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

public final class DispatchedJob extends CoroutineBase {
    public Continuation continuation;

    public DispatchedJob(CoroutineScope2 coroutineScope2, boolean z) {
        super(coroutineScope2, z);
    }

    @Override
    public final void resumeCoroutine() {
        try {
            Continuation continuation2 = this.continuation;
            try {
                // Resumes through the intercepted continuation, so the continuation's dispatcher
                // decides where it runs.
                CoroutineStarter.resumeCancellable(CoroutineUtilsKt.getOrCreateIntercepted(continuation2), UnitValue.INSTANCE);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                // A DispatchException is unwrapped to the cause held in its U field, so the job
                // completes with that inner failure.
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).U;
                }
                // The job is completed as failed before the throwable is rethrown to the caller.
                completeWith(FailureWrapper.failure(cause));
                throw cause;
            }
        } catch (Throwable th2) {
            // sneakyThrow rethrows the throwable without wrapping it, so checked throwables escape
            // unchanged.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
