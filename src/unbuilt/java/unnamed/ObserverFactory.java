/*
 * Wraps a deferred task in a new LazyTextHolder and attaches a failure listener that refers back
 * to that holder, run on the direct executor.
 */
package unnamed;

public abstract class ObserverFactory {

    public static LazyTextHolder createObserver(DeferredTask2 deferred) {
        LazyTextHolder cached = new LazyTextHolder();
        cached.value = deferred;

        TaskCompletionListener2 onDone = new TaskCompletionListener2();
        onDone.holder = cached;
        deferred.addOnFailureListener(DirectExecutor.INSTANCE, onDone);
        return cached;
    }
}
