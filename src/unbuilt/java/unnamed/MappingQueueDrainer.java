/*
 * Drains a single-producer queue of Object[] tuples, maps each through mapper and emits the result
 * with onSuccess, ending with onComplete or onError. The inherited AtomicInteger is the
 * work-in-progress counter. Only the caller that raises it from zero runs the loop or clears the
 * queue, and other callers just bump it so the running loop goes round again. Errors gather in
 * errors and are turned into one terminal Throwable by ThrowableSink.terminate. Once cancelled is
 * set, the loop stops and clears the queue and values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class MappingQueueDrainer extends AtomicInteger implements Disposable {
    public SpscQueue queue;
    public RequestCallback downstream;
    public Mapper mapper;
    public AtomicHolder errors;
    public volatile boolean done;
    public int requestedCount;
    public volatile boolean cancelled;
    public Object[] values;
    public int prefetchCount;
    public BufferSubscriber[] innerObservers;

    public final void drain() {
        if (this.getAndIncrement() == 0) {
            SpscQueue queue = this.queue;
            RequestCallback downstream = this.downstream;
            // missed is how many drain requests this pass has absorbed. Subtracting it after an
            // empty poll exits only if no new request arrived in the meantime, for example 3
            // requests absorbed and 3 subtracted gives 0.
            int missed = 1;

            while(true) {
                if (this.cancelled) {
                    this.clearQueue(queue);
                    return;
                }

                if (this.errors.get() != null) {
                    this.disposeInners();
                    this.clearQueue(queue);
                    AtomicHolder aholder_errors = this.errors;
                    downstream.onError(ThrowableSink.terminate(aholder_errors));
                    return;
                }

                // done is read before polling, so done together with an empty poll is taken to
                // mean the stream has finished.
                boolean done = this.done;
                Object[] values = (Object[])queue.poll();
                boolean empty;
                if (values == null) {
                    empty = true;
                } else {
                    empty = false;
                }

                if (done && empty) {
                    this.clearQueue(queue);
                    AtomicHolder aholder = this.errors;
                    Throwable error = ThrowableSink.terminate(aholder);
                    if (error == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(error);
                    }

                    return;
                }

                if (empty) {
                    missed = this.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    Object result;
                    try {
                        result = this.mapper.apply(values);
                    } catch (Throwable e) {
                        // Fatal errors are rethrown. Any other error is recorded, the inner
                        // subscribers are disposed, the queue is cleared, and the stream ends with
                        // the combined error.
                        FatalErrors.throwIfFatal(e);
                        AtomicHolder aholder = this.errors;
                        ThrowableSink.addThrowable(aholder, e);
                        this.disposeInners();
                        this.clearQueue(queue);
                        AtomicHolder aholder1 = this.errors;
                        downstream.onError(ThrowableSink.terminate(aholder1));
                        return;
                    }

                    downstream.onSuccess(result);
                }
            }
        }

    }

    public final void clearQueue(SpscQueue queue) {
        synchronized(this) {
            this.values = null;
        }

        queue.clear();
    }

    public final void disposeInners() {
        for (BufferSubscriber inner : this.innerObservers) {
            DisposableHelper.dispose(inner);
        }

    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.disposeInners();
            // Clears here only if no drain loop is running; a running loop sees cancelled on its
            // next turn and clears the queue itself.
            if (this.getAndIncrement() == 0) {
                this.clearQueue(this.queue);
            }
        }

    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
}
