/*
 * Observes a lifecycle until the event that reaches STARTED. It then calls lifecycle.f(this), runs
 * the supplier and resumes the callback with the supplier's value. Anything the supplier throws,
 * errors included, is passed on as Results.failure instead. ON_DESTROY resumes the callback with a
 * failure that holds a LifecycleDestroyedException, and every other event is ignored.
 */
package unnamed;

import androidx.lifecycle.LifecycleDestroyedException;

public final class LifecycleStartObserver implements LifecycleObserver4 {
    public LifecycleRegistry lifecycle;
    public ActionDispatcher3 resultCallback;
    public Supplier2 supplier;

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ActionDispatcher3 callback = this.resultCallback;
        LifecycleRegistry lifecycle = this.lifecycle;
        if (event == LifecycleEvent.Companion.upTo(LifecycleState.STARTED)) {
            lifecycle.f(this);
            Object result;
            Supplier2 supplier = this.supplier;
            try {
                result = supplier.get();
            } catch (Throwable t) {
                result = Results.failure(t);
            }
            callback.resume(result);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            lifecycle.f(this);

            callback.resume(Results.failure(new LifecycleDestroyedException()));
        }
    }
}
