/*
 * Resumes a continuation with the outcome read from a dispatcher's state: a failure wrapper when
 * there is an error, otherwise the plain value. With needsWithContext, it resumes the frame's
 * inner continuation instead. It first installs the frame's thread-context value and afterwards
 * restores the previous one.
 */
package unnamed;

public abstract class CoroutineResumer {
    public static final void resumeWithResult(ActionDispatcher3 dispatcher, Continuation continuation, boolean needsWithContext) {
        Object state = dispatcher.getState();
        Throwable exception = dispatcher.getError(state);
        Object result;
        if (exception != null) {
            result = FailureWrapper.failure(exception);
        } else {
            result = dispatcher.getValue(state);
        }
        if (!needsWithContext) {
            continuation.resumeWith(result);
            return;
        }

        // With needsWithContext set, the continuation must be a ContinuationFrame, or this cast
        // throws.
        ContinuationFrame frame = (ContinuationFrame) continuation;
        BaseContinuation baseContinuation = frame.baseContinuation;
        Object value = frame.pendingValue;
        CoroutineScope2 context = baseContinuation.getContext();
        Object oldSlot = ThreadContextUtils.enterThreadContext(context, value);
        ThreadContextGuard guard = null;
        // The sentinel means nothing was entered, so no guard is created. Restore still runs
        // below, with the sentinel.
        if (oldSlot != ThreadContextUtils.NO_THREAD_ELEMENTS_SENTINEL) {
            guard = CoroutineContextUtils.notifyThreadContext(baseContinuation, context, oldSlot);
        }

        try {
            baseContinuation.resumeWith(result);
        } finally {
            // Restoring in finally puts the thread context back even when resumeWith throws. It is
            // skipped only when a guard exists and says not to restore.
            if (guard == null || guard.shouldRestore()) {
                ThreadContextUtils.restoreThreadContext(context, oldSlot);
            }
        }

    }
}
