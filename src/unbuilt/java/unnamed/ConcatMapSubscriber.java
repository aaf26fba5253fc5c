/*
 * Takes inner sources from upstream one at a time and subscribes each to the shared actual
 * reference. It uses its AtomicInteger value as a work counter so that only one thread drains the
 * queue. The errored flag lets exactly one terminal signal reach downstream. onSubscribe must run
 * first, because it sets up the queue and upstream that the other methods use.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapSubscriber extends AtomicInteger
        implements UpstreamSubscriber, DisposableTask {
    public DisposableReference actual;
    public AtomicBoolean errored;
    public CompletionObserver downstream;
    public int prefetch;
    public PollableQueue queue;
    public CancellableTask upstream;
    /**
     * When true, drain takes no new source. Only drain sets it here.
     */
    public volatile boolean active;
    public volatile boolean done;
    /**
     * 0 means items go into this class's own queue, 1 means synchronous fusion and 2 means
     * asynchronous fusion.
     */
    public int fusionMode;
    /**
     * Counts items taken since the last upstream request.
     */
    public int consumed;

    @Override
    public final void onNext(Object obj) {
        ValueListener valueListener = (ValueListener) obj;
        // In fused modes upstream fills the queue itself, so offer is skipped. A full queue in
        // mode 0 ends the stream with a backpressure error.
        if (this.fusionMode == 0 && !this.queue.offer(valueListener)) {
            onError(new MissingBackpressureException());
        } else {
            drain();
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onSubscribe(CancellableTask cancellableTask) {
        if (SubscriptionState.replaceOnce(this.upstream, cancellableTask)) {
            this.upstream = cancellableTask;
            if (cancellableTask instanceof CompositeHook) {
                IndexMapper queueSubscription = (CompositeHook) cancellableTask;
                // Asks for any fusion mode. A reply of 1 means the queue already holds every item,
                // so done is set and nothing is requested.
                int mapIndex = queueSubscription.mapIndex(3);
                if (mapIndex == 1) {
                    this.fusionMode = mapIndex;
                    this.queue = queueSubscription;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                }
                if (mapIndex == 2) {
                    this.fusionMode = mapIndex;
                    this.queue = queueSubscription;
                    this.downstream.onSubscribe(this);
                    cancellableTask.schedule(2L);
                    return;
                }
            }
            // The capacity of 2 matches the first request of 2 items.
            this.queue = new SpscQueue(2);
            this.downstream.onSubscribe(this);
            cancellableTask.schedule(2L);
        }
    }

    /**
     * Serialized drain loop: while no inner source is active, takes the next one from the queue
     * and subscribes to it, requesting more from upstream after every {@code prefetch} items.
     */
    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop. Other callers just raise
        // the counter, which makes the loop run another pass before it exits.
        if (getAndIncrement() == 0) {
            do {
                if (isDisposed()) {
                    return;
                }
                if (!this.active) {
                    // done is read before polling. An empty queue then counts as finished only if
                    // completion was already seen, so an item offered between the two reads is not
                    // lost.
                    boolean isDone = this.done;
                    ValueListener valueListener;
                    try {
                        valueListener = (ValueListener) this.queue.poll();
                    } catch (Throwable error) {
                        ErrorReporter3.throwIfFatal(error);
                        // If another terminal signal already won, this error goes to the
                        // undeliverable handler instead.
                        if (this.errored.compareAndSet(false, true)) {
                            this.upstream.cancel();
                            this.downstream.onError(error);
                            return;
                        }
                        SchedulerHooks.onErrorUndeliverable(error);
                        return;
                    }
                    if (isDone && valueListener == null) {
                        if (this.errored.compareAndSet(false, true)) {
                            this.downstream.onComplete();
                        }
                        return;
                    }
                    if (valueListener != null) {
                        this.active = true;
                        valueListener.onValue(this.actual);
                        // Synchronous fusion never requests from upstream. Otherwise, with
                        // prefetch 2, the second item resets consumed to 0 and requests 2 more.
                        if (this.fusionMode != 1) {
                            int i = 1 + this.consumed;
                            if (i == this.prefetch) {
                                this.consumed = 0;
                                this.upstream.schedule(i);
                            } else {
                                this.consumed = i;
                            }
                        }
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        DisposalUtils.dispose(this.actual);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed state comes from whatever the actual reference holds now.
        return DisposalUtils.isDisposed((DisposableTask) this.actual.get());
    }

    @Override
    public final void onError(Throwable th) {
        if (this.errored.compareAndSet(false, true)) {
            DisposalUtils.dispose(this.actual);
            this.downstream.onError(th);
        } else {
            SchedulerHooks.onErrorUndeliverable(th);
        }
    }
}
