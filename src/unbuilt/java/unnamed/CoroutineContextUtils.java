/*
 * Static helpers for building coroutine contexts. createScopeContext merges the scope's context
 * with an extra context through plusContexts and then adds the shared default dispatcher unless
 * the result already is that dispatcher or has an entry for the interceptor key.
 * notifyThreadContext walks a continuation's chain of Copyable nodes to find a thread-context
 * completion and saves the context and value on it.
 */
package unnamed;

public abstract class CoroutineContextUtils {
    public static final CoroutineContext createScopeContext(
            CoroutineScope scope, CoroutineContext context) {
        CoroutineContext scopeContext = plusContexts(scope.u(), context);
        SharedDispatcher nativeThreadDispatcher = DispatcherHolder.DEFAULT;
        // The merged context is returned unchanged when it is the default dispatcher itself or
        // when C with the interceptor key is non-null; otherwise B adds the dispatcher.
        if (scopeContext == nativeThreadDispatcher
                || scopeContext.C(InterceptorKey.INSTANCE) != null) {
            return scopeContext;
        }
        return scopeContext.B(nativeThreadDispatcher);
    }

    public static final CoroutineContext plusContexts(
            CoroutineContext otherContext, CoroutineContext selfContext) {
        // Each context is reduced to a Boolean with a kind-2 ContextFoldOperation starting from
        // FALSE; if both are false the two contexts go straight to B.
        boolean otherHasCopyable = (Boolean) otherContext.o(new ContextFoldOperation((byte) 2), Boolean.FALSE);
        boolean selfHasCopyable = (Boolean) selfContext.o(new ContextFoldOperation((byte) 2), Boolean.FALSE);
        if (otherHasCopyable || selfHasCopyable) {
            CoroutineContext otherInterceptor =
                    (CoroutineContext)
                            otherContext.o(new ContextFoldOperation((byte) 0), Dispatcher3.INSTANCE);
            // The self context is transformed with a kind-1 operation only when its own flag is
            // true; otherwise it is used as is, while the other context is always transformed with
            // kind 0 on this path.
            CoroutineContext selfInterceptor =
                    (CoroutineContext)
                            (selfHasCopyable
                                    ? selfContext
                                            .o(
                                                    new ContextFoldOperation((byte) 1),
                                                    Dispatcher3.INSTANCE)
                                    : selfContext);
            return otherInterceptor.B(selfInterceptor);
        }
        return otherContext.B(selfContext);
    }

    public static final ThreadContextCompletion notifyThreadContext(
            Continuation continuation, CoroutineContext context, Object newValue) {
        ThreadContextCompletion threadContextElement = null;
        // Without a Copyable continuation or the thread-context marker in the context, nothing is
        // searched and null is returned.
        if (continuation instanceof Copyable
                && context.C(ThreadContextMarker.INSTANCE)
                        != null) {
            // Walk up the caller frames until a dispatched completion ends the search.
            Copyable node = (Copyable) continuation;
            // The walk stops at a dispatched completion, at a null link or at the first
            // thread-context completion, so null comes back in the first two cases.
            while (!(node instanceof DispatchedCompletion)) {
                node = node.copy();
                if (node == null) {
                    break;
                }
                if (node instanceof ThreadContextCompletion) {
                    threadContextElement = (ThreadContextCompletion) node;
                    break;
                }
            }

            if (threadContextElement != null) {
                threadContextElement.saveThreadContext(context, newValue);
            }
            return threadContextElement;
        }
        return threadContextElement;
    }
}
