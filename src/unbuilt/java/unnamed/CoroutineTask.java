/*
 * Job that, when executed, resumes its stored continuation through its interceptor with Unit. If
 * resuming throws, the cause is unwrapped from any DispatchException, completes this job as a
 * failure, and is then rethrown unchecked.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

public final class CoroutineTask extends Job {
    public Continuation job;

    public CoroutineTask(CoroutineContext coroutineContext, boolean flag) {
        super(coroutineContext, flag);
    }

    @Override
    public final void execute() {
        // The job field must be set before execute runs.
        Continuation continuation = this.job;
        try {
            DispatchedResumer.resumeCancellableWith(
                    CoroutineUtilsKt.getOrCreateIntercepted(continuation), Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchException) {
                // The wrapped cause held in field U is reported instead of the dispatch wrapper.
                cause = ((DispatchException) cause).U;
            }
            resumeWith(FailureResults.createFailure(cause));
            // sneakyThrow throws the cause itself; the outer throw only marks this path as ending.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
