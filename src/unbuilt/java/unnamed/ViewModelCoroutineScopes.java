/*
 * Returns the coroutine scope stored in a container's registry under the JOB_KEY entry, creating
 * and storing it on first use. Lookup and creation run under one global lock, so concurrent
 * callers get the same scope. The registry's own lock guards each map read and write.
 */
package unnamed;

import kotlin.NotImplementedError;

public abstract class ViewModelCoroutineScopes {
    public static final LockObject lock = new LockObject();

    public static final CloseableScope getViewModelScope(BaseContainer2 $this$viewModelScope) {
        CloseableScope viewModelScope;
        synchronized (ViewModelCoroutineScopes.lock) {
            ResourceRegistry regs = $this$viewModelScope.registry;
            AutoCloseable existing;
            synchronized (regs.resource) {
                existing = (AutoCloseable) regs.entries.get("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            }
            viewModelScope = (CloseableScope) existing;
            if (viewModelScope == null) {
                // Falls back to the empty context when no main dispatcher is available.
                CoroutineScope2 context = Dispatcher3.EMPTY;
                try {
                    DispatcherBase defaultDispatcher = DispatcherRegistry.DEFAULT;
                    context = MainDispatcherLoader.mainDispatcher.immediate;
                } catch (NotImplementedError | IllegalStateException e) {
                }
                CoroutineScope2 coroutineContext = context.plus(JobFactory.newSupervisorJob());
                viewModelScope = new CloseableScope();
                viewModelScope.coroutineContext = coroutineContext;
                ResourceRegistry regs2 = $this$viewModelScope.registry;
                // On a closed registry the new scope is closed at once but still returned, and it
                // is not stored.
                if (regs2.closed) {
                    ResourceRegistry.closeQuietly(viewModelScope);
                } else {
                    AutoCloseable old;
                    synchronized (regs2.resource) {
                        old = (AutoCloseable) regs2.entries.put("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                                viewModelScope);
                    }
                    // Any previous entry returned by the put is passed to closeQuietly, so the
                    // replaced resource is closed.
                    ResourceRegistry.closeQuietly(old);
                }
            }
        }
        return viewModelScope;
    }
}
