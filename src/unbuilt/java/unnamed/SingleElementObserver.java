/*
 * Reduces an element stream to one result. onSuccess delivers an element downstream only while
 * count is 0, then disposes upstream and marks done. Completion without a delivered element emits
 * defaultItem or fails with NoSuchElementException. Errors pass through once. The observer is also
 * the Releasable handed downstream, forwarding dispose and isDisposed to upstream.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementObserver implements ElementObserver, Releasable {
    public ResultObserver downstream;

    public Object defaultItem;

    public Releasable upstream;

    public long count;

    public boolean done;

    @Override
    public final void onSubscribe(Releasable d) {
        // Releasables.validate decides whether d may be accepted. Only then is d stored and this
        // observer passed downstream as its Releasable.
        if (Releasables.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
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

    @Override
    public final void onSuccess(Object value) {
        if (done) {
            return;
        }
        // With a starting count of 0 the first element wins; otherwise the count is incremented.
        // For example, -2 skips two elements (-2 to -1, -1 to 0) and delivers the third.
        long cnt = count;
        // The element is delivered once the counter is at zero
        if (cnt == 0L) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(value);
        } else {
            count = cnt + 1;
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error after termination goes to ErrorHooks instead of downstream, so downstream
        // receives at most one terminal signal through this observer.
        if (done) {
            ErrorHooks.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        // A null defaultItem makes an empty source fail with NoSuchElementException.
        Object v = defaultItem;
        if (v != null) {
            downstream.onSuccess(v);
        } else {
            downstream.onError(new NoSuchElementException());
        }
    }
}
