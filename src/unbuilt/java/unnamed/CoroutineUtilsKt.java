/*
 * Helpers that run suspendable two-argument functions against a continuation's context.
 * interceptContinuation builds a continuation that will run function2 later, taking an intrinsic
 * fast path, an unconfined wrapper, or a state machine bound to the context.
 * invokeWithContinuation calls function2 at once with a completion that matches the context.
 * getOrCreateIntercepted lazily wraps a BaseContinuation with its context's dispatcher and caches
 * the result on it.
 */
package unnamed;

public abstract class CoroutineUtilsKt {
    public static ContinuationHandle interceptContinuation(ContinuationHandle continuation, ContinuationHandle continuation2, TwoArgFunction function2) {
        // Intrinsic functions build their own continuation; note that the two continuations are
        // passed in the reverse order of this method's parameters.
        if (function2 instanceof IntrinsicFunction2) {
            return ((IntrinsicFunction2) function2).createIntercepted(continuation2, continuation);
        }
        final CoroutineScope2 context = continuation2.getContext();
        // This is an identity check: only the exact UNCONFINED singleton takes the wrapper path,
        // and every other context gets a state machine that holds the context.
        if (context == Dispatcher3.UNCONFINED) {
            return new CoroutineContinuation6(continuation2, continuation, function2);
        }
        return new CoroutineStateMachine(continuation2, context, function2, continuation);
    }

    public static Object invokeWithContinuation(TwoArgFunction function2, Object obj, ContinuationHandle continuation) {
        final CoroutineScope2 context = continuation.getContext();
        IntrinsicFunction2 contextCompletion = context == Dispatcher3.UNCONFINED ? new UnconfinedCompletion(continuation) : new ContextCompletion(continuation, context);
        // Confirms function2 takes two arguments before invoking it with the value and the
        // context-matched completion.
        FunctionArityChecks.checkArity(2, function2);
        return function2.invoke(obj, contextCompletion);
    }

    public static ContinuationHandle getOrCreateIntercepted(ContinuationHandle continuation) {
        BaseContinuation baseContinuation;
        // Anything that is not a BaseContinuation is returned unchanged.
        if (continuation instanceof BaseContinuation) {
            baseContinuation = (BaseContinuation) continuation;
        } else {
            baseContinuation = null;
        }
        if (baseContinuation != null) {
            continuation = baseContinuation.intercepted;
            // Only the first call computes the result and stores it in intercepted; later calls
            // return the cached value without looking at the context again.
            if (continuation == null) {
                ContinuationDispatcher dispatcher = (ContinuationDispatcher) baseContinuation.getContext().get(ContinuationInterceptorKeys.KEY);
                if (dispatcher != null) {
                    // An intercepted wrapper is built only when the context holds a dispatcher;
                    // otherwise the BaseContinuation itself is cached, so it intercepts to itself.
                    InterceptedContinuation interceptedContinuation = new InterceptedContinuation(-1);
                    interceptedContinuation.interceptor = dispatcher;
                    interceptedContinuation.baseContinuation = baseContinuation;
                    interceptedContinuation.starter = CoroutineStarter.DEFAULT;
                    CoroutineScope2 context = baseContinuation.getContext();
                    Integer initialCount = 0;
                    // The context state is seeded by accumulating the context from STATE_ZERO with
                    // an initial count of 0.
                    interceptedContinuation.contextState = context.accumulate(ThreadContextUtils.STATE_ZERO, initialCount);
                    continuation = interceptedContinuation;
                } else {
                    continuation = baseContinuation;
                }
                baseContinuation.intercepted = continuation;
            }
        }
        return continuation;
    }
}
