/*
 * Feeds one source's results into slot index of a MappingQueueDrainer shared with sibling
 * subscribers. Slots and counters change under the buffer's monitor, while drain and disposeInners
 * run after it is released; a null values array makes onSuccess and onComplete do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferSubscriber extends AtomicReference implements RequestCallback2 {
    public MappingQueueDrainer buffer;
    public int index;

    @Override
    public final void onSuccess(final Object obj) {
        final MappingQueueDrainer buffer = this.buffer;
        final int i = this.index;
        boolean full;
        synchronized (buffer) {
            final Object[] values = buffer.values;
            if (values == null) {
                return;
            }
            // Only a value into an empty slot raises prefetchCount. Example, three slots: [a,
            // null, c] at 2, a value for slot 1 makes 3 and queues a row; a new value for slot 0
            // keeps 3 and queues another.
            int filled = buffer.prefetchCount;
            if (values[i] == null) {
                filled++;
                buffer.prefetchCount = filled;
            }
            values[i] = obj;
            if (filled == values.length) {
                // A clone is queued so later replacements in values leave queued rows unchanged.
                buffer.queue.offer(values.clone());
                full = true;
            }
            else {
                full = false;
            }
        }
        if (full) {
            buffer.drain();
        }
    }

    @Override
    public final void onComplete() {
        final MappingQueueDrainer buffer = this.buffer;
        final int i = this.index;
        final boolean noValue;
        synchronized (buffer) {
            final Object[] values = buffer.values;
            if (values == null) {
                return;
            }
            noValue = values[i] == null;
            // A source completing without any value marks done and disposes the others; otherwise
            // done is set once requestedCount reaches the slot count.
            if (noValue || ++buffer.requestedCount == values.length) {
                buffer.done = true;
            }
        }
        if (noValue) {
            buffer.disposeInners();
        }
        buffer.drain();
    }

    @Override
    public final void onProgress(final ac8 disposable) {
        hc8.e(this, disposable);
    }

    @Override
    public final void onError(final Throwable throwable) {
        final MappingQueueDrainer buffer = this.buffer;
        final AtomicHolder errors = buffer.errors;
        // If addThrowable returns false, the error goes to onErrorUndeliverable and the buffer is
        // neither disposed nor drained.
        if (ThrowableSink.addThrowable(errors, throwable)) {
            buffer.disposeInners();
            buffer.drain();
        }
        else {
            SchedulerHooks.onErrorUndeliverable(throwable);
        }
    }
}
