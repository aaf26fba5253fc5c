/*
 * Forwards the element at a given position of an upstream sequence. Each onSuccess lowers
 * remaining, and once it is zero that item goes downstream, upstream is disposed first, and
 * onComplete follows. The done flag makes every later signal a no-op, except errors, which are
 * routed to SchedulerHooks.onErrorUndeliverable.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementAtObserver
        implements RequestCallback2, ac8 {

    public RequestCallback2 downstream;
    public ac8 upstream;
    public long remaining;
    public boolean done;
    public Object value;
    public boolean errorIfEmpty;

    @Override
    public final void onSuccess(Object t) {
        RequestCallback2 observer = this.downstream;
        if (!done) {
            long r = remaining;
            // With remaining set to 2, the first two items only decrement it and the third is
            // delivered.
            if (r == 0) {
                done = true;
                upstream.dispose();
                observer.onSuccess(t);
                observer.onComplete();
            } else {
                remaining = r - 1L;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (done) {
            SchedulerHooks.onErrorUndeliverable(throwable);
        } else {
            done = true;
            downstream.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        RequestCallback2 observer = this.downstream;
        if (!done) {
            done = true;
            Object v = value;
            // A null value either fails with NoSuchElementException when errorIfEmpty is set or
            // just completes; a non-null value is emitted before completion.
            if (v == null) {
                if (errorIfEmpty) {
                    observer.onError(new NoSuchElementException());
                    return;
                }
            } else {
                observer.onSuccess(v);
            }
            observer.onComplete();
        }
    }

    @Override
    public final void onProgress(ac8 d) {
        if (hc8.f(upstream, d)) {
            upstream = d;
            downstream.onProgress(this);
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
