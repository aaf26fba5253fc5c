/*
 * Starts a continuation by resuming it with Unit, either through its dispatcher or inline on the
 * current thread's event loop. It returns the suspension marker when the work was handed off or
 * queued, and Unit otherwise.
 */
package unnamed;

public abstract class UndispatchedRunner {
    public static final Object startUndispatched(BaseContinuation baseContinuation) {
        CoroutineScope2 context = baseContinuation.getContext();
        CoroutineAssertions.checkContext(context);
        ContinuationHandle intercepted = CoroutineUtilsKt.getOrCreateIntercepted(baseContinuation);
        // Only a DispatchableContinuation is resumed here; any other intercepted value makes the
        // method return Unit without resuming anything.
        DispatchableContinuation dispatchedContinuation = intercepted instanceof DispatchableContinuation ? (DispatchableContinuation) intercepted : null;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        Object obj = UnitValue.INSTANCE;
        Object outcome;
        if (dispatchedContinuation != null) {
            ContinuationDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            // When the dispatcher needs to dispatch for this context, the continuation is handed
            // over with result Unit and mode 1, and the caller sees suspended.
            if (CoroutineStarter.isDispatchNeeded(coroutineDispatcher, context)) {
                dispatchedContinuation.result = obj;
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(context, dispatchedContinuation);
                outcome = suspended;
            } else {
                // Otherwise it dispatches with a marker element added to the context, and the
                // marker's hasPendingUpdate flag decides whether to run anything here.
                ContentViewState marker = new ContentViewState(ContentViewState.EMPTY_INSTANCE);
                CoroutineScope2 plus = context.plus(marker);
                dispatchedContinuation.result = obj;
                dispatchedContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(plus, dispatchedContinuation);
                if (marker.hasPendingUpdate) {
                    ThreadEventLoop current = ThreadScopedHolder.current();
                    BoundedDeque boundedDeque = current.queue;
                    // An absent or empty queue returns Unit without running the continuation here.
                    if (boundedDeque == null ? true : boundedDeque.isEmpty()) {
                        outcome = obj;
                    } else if (current.useCount < 4294967296L) {
                        // Run the continuation in place, then drain the unconfined queue.
                        current.incrementUseCount(true);
                        try {
                            dispatchedContinuation.run();
                            while (current.processUnconfinedQueue()) {
                            }
                        } catch (Throwable th) {
                            // A throwable from run or from draining is passed back to the
                            // continuation; if that also throws, the count is still decremented
                            // before rethrowing.
                            try {
                                dispatchedContinuation.resumeWithException(th);
                            } catch (Throwable th2) {
                                current.decrementUseCount(true);
                                throw th2;
                            }
                        }
                        // Balances the increment on the normal path and after a handled exception.
                        current.decrementUseCount(true);
                        outcome = obj;
                    } else {
                        // Otherwise the continuation is queued on the event loop and the caller
                        // sees suspended.
                        dispatchedContinuation.result = obj;
                        dispatchedContinuation.resumeMode = 1;
                        current.dispatchUnconfined(dispatchedContinuation);
                        outcome = suspended;
                    }
                } else {
                    outcome = suspended;
                }
            }
        } else {
            outcome = obj;
        }
        // outcome already holds either the marker or Unit, so the result is always one of those
        // two.
        return outcome == suspended ? outcome : obj;
    }
}
