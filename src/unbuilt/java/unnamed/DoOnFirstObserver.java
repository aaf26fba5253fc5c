/*
 * Observer that forwards every callback to downstream; on the first success only, it also runs the
 * action's cacheHolder on the value before forwarding it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DoOnFirstObserver implements RequestCallback2 {
    public RequestCallback2 downstream;
    public TaskFactory2 action;
    public AtomicBoolean firstSeen;

    @Override
    public final void onSuccess(Object obj) {
        // compareAndSet makes the first-success check atomic, so concurrent successes still run
        // the action only once.
        if (this.firstSeen.compareAndSet(false, true)) {
            try {
                this.action.cacheHolder.accept(obj);
            } catch (Exception e) {
                // If the action fails, ElementsException is thrown and the value is never
                // forwarded downstream.
                throw new ElementsException("Error happened with doOnFirst Action", e);
            }
        }
        this.downstream.onSuccess(obj);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onProgress(Disposable disposable) {
        this.downstream.onProgress(disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
