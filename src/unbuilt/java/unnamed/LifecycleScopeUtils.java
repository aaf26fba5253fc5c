/*
 * Lazily creates one coroutine scope per lifecycle registry and caches it, as a
 * LifecycleJobObserver, in the registry's atomic slot, so every caller gets the same observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleScopeUtils {

    /**
     * Returns the scope stored on the owner's registry, creating and storing a new one when none
     * is set yet.
     */
    public static final LifecycleJobObserver getOrCreateLifecycleScope(LifecycleOwner owner) {

        LifecycleRegistry registry = owner.getRegistry();
        ScopeSlot lazyEntry = registry.scopeSlot;
        // Repeats until a cached entry is found or this call wins the compare-and-set. A thread
        // that loses the race rereads the slot and returns the winner's entry, and the scope it
        // built is never registered.
        while (true) {
            LifecycleJobObserver existing = (LifecycleJobObserver) lazyEntry.ref.get();
            if (existing != null) {
                return existing;
            }

            // Each attempt builds a fresh scope from a new parent job on the main dispatcher's
            // immediate variant.
            ParentJob jobContext = ParentJobs.create();
            DispatcherInstance mainDispatcher = DispatcherSource.instance;
            CoroutineScope2 scope =
                    CoroutineContextUtil.createScope(
                            jobContext, MainDispatcherLoader.mainDispatcher.immediate);

            LifecycleJobObserver newEntry = new LifecycleJobObserver();
            newEntry.lifecycle = registry;
            newEntry.scope = scope;

            // A registry that is already destroyed still gets a stored scope, but it is cancelled
            // first and comes back already cancelled.
            boolean isDestroyed = registry.state == LifecycleState.DESTROYED;
            if (isDestroyed) {
                ScopeCancellation.cancel(scope, null);
            }

           AtomicReference slot = lazyEntry.ref;
            boolean success;
            do {
                // Only the winning thread launches RegisterObserverBlock. The inner loop retries
                // the set only while the slot still reads null.
                success = slot.compareAndSet(null, newEntry);
                if (success) {
                    DispatcherInstance mainDispatcher2 = DispatcherSource.instance;
                    Coroutines.launch(newEntry, MainDispatcherLoader.mainDispatcher.immediate, 0, new RegisterObserverBlock(newEntry, null), 2);
                    return newEntry;
                }
            } while (slot.get() == null);
        }
    }
}
