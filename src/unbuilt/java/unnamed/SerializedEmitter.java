/*
 * Serializes onNext and onError calls from any thread onto a downstream subscriber, using the
 * inherited AtomicInteger as a work-in-progress counter. The caller that raises it from 0 emits or
 * drains, and others only queue their value and increment it. Errors gather in errors. drain
 * delivers queued values, then either the stored error or completion once done is set and the
 * queue is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedEmitter extends AtomicInteger implements LayoutConsumer {
    public SubscriptionCallback downstream;
    public SpscQueue queue;
    public AtomicHolder errors;
    public volatile boolean done;

    @Override
    public final void onNext(Object t) {
        if (this.downstream.isDisposed()) {
            return;
        }
        if (this.done) {
            return;
        }
        // A null value becomes an error; if onError refuses it because the emitter is finished, it
        // goes to onErrorUndeliverable instead.
        if (t == null) {
            var ex = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (this.onError(ex)) {
                return;
            }
            SchedulerHooks.onErrorUndeliverable(ex);
            return;
        }
        // With no other emitter active, the value goes straight downstream; a nonzero count after
        // decrementing means another thread queued work meanwhile, which this thread must drain.
        if (this.get() == 0 && this.compareAndSet(0, 1)) {
            this.downstream.onNext(t);
            if (this.decrementAndGet() == 0) {
                return;
            }
        } else {
            var q = this.queue;
            // The queue is locked because several producers can offer at once; only the producer
            // whose increment starts from 0 goes on to drain.
            synchronized (q) {
                q.offer(t);
            }
            if (this.getAndIncrement() != 0) {
                return;
            }
        }
        this.drain();
    }

    @Override
    public final boolean onError(Throwable t) {
        if (this.downstream.isDisposed()) return false;
        if (this.done) return false;
        var error = t == null ? new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.") : t;
        var errorHolder = this.errors;
        if (ThrowableSink.addThrowable(errorHolder, error)) {
            this.done = true;
            if (this.getAndIncrement() == 0) {
                this.drain();
            }
            return true;
        }
        return false;
    }

    // Delivers queued values until the queue is empty, an error is pending or the emitter is disposed.
    public final void drain() {
        var emitter = this.downstream;
        var q = this.queue;
        AtomicReference error = this.errors;
        var missed = 1;
        while (!emitter.isDisposed()) {
            if (error.get() != null) {
                q.clear();
                emitter.onError(ThrowableSink.terminate(error));
                return;
            }
            // done is read before polling, so an empty poll after seeing done cannot miss a value
            // offered before completion.
            var d = this.done;
            var v = q.poll();
            var empty = v == null;
            if (d && empty) {
                emitter.onComplete();
                return;
            }
            if (!empty) {
                emitter.onNext(v);
                continue;
            }
            // Subtracts the work already handled; a nonzero result means more calls arrived, and
            // the loop runs again.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
        q.clear();
    }

    @Override
    public final String toString() {
        return this.downstream.toString();
    }
}
