/*
 * Lazily builds one coroutine context from parentContext, a new ChildJob, Dispatchers.Default and
 * an exception element, and caches it for later getContext calls. Stop and finish events cancel it
 * with ExitedCompositionCancellationException. If cancel comes before any context exists, only the
 * CANCELLED sentinel is recorded, and the next getContext builds a context whose job is already
 * cancelled. onStart does nothing, so once cancelled the cached context stays cancelled. All
 * writes to cachedContext happen under lock.
 */
package unnamed;

import androidx.compose.runtime.ExitedCompositionCancellationException;

/**
 * Helper class that holds a CoroutineContext that is cancelled when the holder is stopped or finished.
 */
public final class CancellableContextHolder implements CoroutineScope, FeatureListener {

    public CoroutineContext parentContext;
    public Object lock;
    /**
     * Null before the first build, CANCELLED after an early cancel, and otherwise the built
     * context. It is volatile so the unlocked fast path in getContext sees the latest value.
     */
    public volatile CoroutineContext cachedContext;

    @Override
    public final void onStart() { /* Unused */ }

    @Override
    public final void onStop() {
        cancel();
    }

    @Override
    public final void onFinish() {
        cancel();
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext currentContext = cachedContext;
        // Fast path: a context that is already built is returned without taking the lock.
        if (currentContext == null || currentContext == CANCELLED) {
            CoroutineExceptionHandler parentExceptionHandler =
                    (CoroutineExceptionHandler) parentContext.get(CoroutineExceptionHandler.KEY);
            CoroutineContext contextWithHandler;
            if (parentExceptionHandler != null) {
                contextWithHandler = new CoroutineExceptionHandlerImpl(parentExceptionHandler, this);
            } else {
                // With no parent handler, Dispatchers.Default is used in place of a handler
                // element.
                contextWithHandler = Dispatchers.Default;
            }
            synchronized (lock) {
                // Re-read under the lock, because another thread may have built or cancelled the
                // context since the unlocked read.
                currentContext = cachedContext;
                if (currentContext == null) {
                    CoroutineContext parent = parentContext;
                    Job parentJob = (Job) parent.get(JobKey.INSTANCE);
                    currentContext = parent.plus(new ChildJob(parentJob))
                            .plus(Dispatchers.Default)
                            .plus(contextWithHandler);
                } else if (currentContext == CANCELLED) {
                    CoroutineContext parent = parentContext;
                    Job parentJob = (Job) parent.get(JobKey.INSTANCE);
                    CancellableJob job = new ChildJob(parentJob);
                    // The job is cancelled before use, so anything launched in this context starts
                    // out cancelled rather than running after the holder has stopped.
                    job.cancel(new ExitedCompositionCancellationException());
                    currentContext = parent.plus(job)
                            .plus(Dispatchers.Default)
                            .plus(contextWithHandler);
                }
                // Also writes back a context another thread built first, keeping a single shared
                // instance.
                cachedContext = currentContext;
            }
        }
        return currentContext;
    }

    public final void cancel() {
        synchronized (lock) {
            CoroutineContext context = cachedContext;
            // Nothing to cancel yet, so the sentinel tells getContext to build an
            // already-cancelled context instead.
            if (context == null) {
                cachedContext = CANCELLED;
            } else {
                CoroutineContexts.cancel(context, new ExitedCompositionCancellationException());
            }
        }
    }

    // Sentinel context to avoid attempting to recreate the context.
    public static final CoroutineContext CANCELLED = new CancelledContext();
}
