/*
 * Subject that remembers its latest value and replays it to each new subscriber before later
 * values. Subscribers live in an array inside an AtomicReference that is replaced on every change.
 * onSuccess, onComplete and onError bump index and store the value or a notification under the
 * write lock, then call emitIfChanged on each subscriber. terminalEvent is set once, by
 * compare-and-set, by whichever terminal call wins, and the subscriber array is then swapped for
 * TERMINATED, so later subscribers get the terminal signal directly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends AbstractBaseSheetContent {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Subscriber array used at start and after the last subscriber is removed.
     */
    public static final ValueDispatchObserver[] EMPTY = new ValueDispatchObserver[0];

    /**
     * Sentinel installed on termination and checked by identity, so it must stay a distinct
     * instance from EMPTY even though both are empty.
     */
    public static final ValueDispatchObserver[] TERMINATED = new ValueDispatchObserver[0];

    /**
     * Version counter bumped under the write lock with every stored value; it is passed to
     * emitIfChanged and copied into a subscriber's index when it attaches.
     */
    public long index = 0;

    /**
     * Both locks come from one ReentrantReadWriteLock, so the writes of index and value exclude
     * the read that takes a snapshot of both for a new subscriber.
     */
    public final Lock readLock;

    public final Lock writeLock;

    /**
     * Holds the current subscriber array; each change installs a new array instead of editing one
     * in place.
     */
    public final AtomicReference subscribers;

    /**
     * Latest value, or a completion or error notification after termination; null until the first
     * value or terminal event.
     */
    public final AtomicReference value;

    /**
     * Null while active, then the Throwable from onError or ThrowableSink.TERMINATED after
     * onComplete.
     */
    public final AtomicReference terminalEvent;

    public PublishSubject() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference(EMPTY);
        this.value = new AtomicReference();
        this.terminalEvent = new AtomicReference();
    }

    @Override
    public final void onSuccess(Object obj) {
        NullCheck.requireNonNull("onNext called with null. Null values are generally not allowed in 2.x operators and sources.", obj);
        // Values that arrive after a terminal event are dropped.
        if (this.terminalEvent.get() != null) {
            return;
        }
        // Index and value change together under the write lock, so a subscriber attaching at the
        // same time sees a matching pair.
        Lock lock = this.writeLock;
        lock.lock();
        this.index++;
        this.value.lazySet(obj);
        lock.unlock();
        // Delivery happens outside the lock. If termination won a race, the current array is the
        // empty TERMINATED and nobody is called.
        for (ValueDispatchObserver valueDispatchObserver : (ValueDispatchObserver[]) this.subscribers.get()) {
            valueDispatchObserver.emitIfChanged(this.index, obj);
        }
    }

    @Override
    public final void onComplete() {
        Throwable terminated = ThrowableSink.TERMINATED;
        AtomicReference atomicReference = this.terminalEvent;
        // The loop exits only once this call installs the marker; if another terminal event got
        // there first, the call returns without notifying anyone.
        while (!atomicReference.compareAndSet(null, terminated)) {
            if (atomicReference.get() != null) {
                return;
            }
        }
        // getAndSet returns the subscribers present at termination and sends later subscribeActual
        // calls into the terminal branch.
        ValueDispatchObserver[] valueDispatchObserverArr = (ValueDispatchObserver[]) this.subscribers.getAndSet(TERMINATED);
        NotificationUtils complete = NotificationUtils.COMPLETE;
        if (valueDispatchObserverArr != TERMINATED) {
            Lock lock = this.writeLock;
            lock.lock();
            this.index++;
            this.value.lazySet(complete);
            lock.unlock();
        }
        for (ValueDispatchObserver valueDispatchObserver : valueDispatchObserverArr) {
            valueDispatchObserver.emitIfChanged(this.index, complete);
        }
    }

    @Override
    public final void onProgress(Disposable disposable) {
        // A disposable offered after termination is disposed at once; while the subject is active
        // it is left alone.
        if (this.terminalEvent.get() != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void subscribeActual(RequestCallback2 requestCallback2) {
        ValueDispatchObserver valueDispatchObserver = new ValueDispatchObserver();
        valueDispatchObserver.source = requestCallback2;
        valueDispatchObserver.observer = this;
        // The observer goes to the callback before it is added, so the callback can cancel it
        // early; that case is handled after the compare-and-set.
        requestCallback2.onProgress(valueDispatchObserver);
        AtomicReference atomicReference = this.subscribers;
        while (true) {
            ValueDispatchObserver[] valueDispatchObserverArr = (ValueDispatchObserver[]) atomicReference.get();
            // Late subscriber: the completion marker means onComplete, and any other stored
            // Throwable goes to onError.
            if (valueDispatchObserverArr == TERMINATED) {
                Throwable th = (Throwable) this.terminalEvent.get();
                if (th == ThrowableSink.TERMINATED) {
                    requestCallback2.onComplete();
                    return;
                }
                requestCallback2.onError(th);
                return;
            }
            int length = valueDispatchObserverArr.length;
            // Copy-and-append: an array of 2 becomes a new array of 3 with the new observer in
            // slot 2.
            ValueDispatchObserver[] valueDispatchObserverArr2 = new ValueDispatchObserver[length + 1];
            System.arraycopy(valueDispatchObserverArr, 0, valueDispatchObserverArr2, 0, length);
            valueDispatchObserverArr2[length] = valueDispatchObserver;
            // Retried only while the array is unchanged; if another thread has swapped it, the
            // outer loop rebuilds the copy from the new array.
            do {
                if (atomicReference.compareAndSet(valueDispatchObserverArr, valueDispatchObserverArr2)) {
                    // Cancelled between onProgress and the add: take it back out.
                    if (valueDispatchObserver.cancelled) {
                        removeSubscriber(valueDispatchObserver);
                    } else if (!valueDispatchObserver.cancelled) {
                        Object current;
                        // The observer's monitor makes this first-replay step run once:
                        // cancellation or an earlier pass (next already true) ends it here.
                        synchronized (valueDispatchObserver) {
                            if (valueDispatchObserver.cancelled) {
                                return;
                            }
                            if (valueDispatchObserver.next) {
                                return;
                            }
                            PublishSubject subject = valueDispatchObserver.observer;
                            Lock lock = subject.readLock;
                            lock.lock();
                            // Index and value are read under the read lock so the snapshot cannot
                            // mix two different emissions.
                            valueDispatchObserver.index = subject.index;
                            current = subject.value.get();
                            lock.unlock();
                            // emitting is set only when there is a value to replay; next marks
                            // that the replay step has run.
                            valueDispatchObserver.emitting = current != null;
                            valueDispatchObserver.next = true;
                        }
                        // Replay the current value, then drain whatever was queued meanwhile.
                        if (current != null && !valueDispatchObserver.emitValue(current)) {
                            drain:
                            while (!valueDispatchObserver.cancelled) {
                                AppendOnlyBuffer queue;
                                // Taking the queue under the monitor and nulling it gives each
                                // batch to exactly one drain pass; an empty queue clears emitting
                                // and ends the drain.
                                synchronized (valueDispatchObserver) {
                                    queue = valueDispatchObserver.queue;
                                    if (queue == null) {
                                        valueDispatchObserver.emitting = false;
                                        return;
                                    }
                                    valueDispatchObserver.queue = null;
                                }
                                // The queue is a chain of chunks with four items each and the next
                                // chunk in slot 4; a null item ends the scan of that chunk.
                                for (Object[] chunk = queue.head; chunk != null; chunk = (Object[]) chunk[4]) {
                                    for (int i = 0; i < 4; i++) {
                                        Object item = chunk[i];
                                        if (item == null) {
                                            break;
                                        }
                                        // A true result from emitValue drops the rest of this
                                        // batch and returns to the cancellation check.
                                        if (valueDispatchObserver.emitValue(item)) {
                                            continue drain;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            } while (atomicReference.get() == valueDispatchObserverArr);
        }
    }

    public final void removeSubscriber(ValueDispatchObserver valueDispatchObserver) {
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            ValueDispatchObserver[] valueDispatchObserverArr = (ValueDispatchObserver[]) atomicReference.get();
            int length = valueDispatchObserverArr.length;
            // An empty array has nothing to remove; TERMINATED also ends here.
            if (length == 0) {
                return;
            }
            int position = 0;
            while (true) {
                if (position >= length) {
                    position = -1;
                    break;
                }
                // Observers are matched by identity, not equals.
                if (valueDispatchObserverArr[position] == valueDispatchObserver) {
                    break;
                }
                position++;
            }
            // An observer that is not in the array leaves it unchanged.
            if (position < 0) {
                break;
            }
            ValueDispatchObserver[] valueDispatchObserverArr2;
            // Removing the only subscriber installs the shared EMPTY array instead of a new one.
            if (length == 1) {
                valueDispatchObserverArr2 = EMPTY;
            } else {
                valueDispatchObserverArr2 = new ValueDispatchObserver[length - 1];
                // Copy around the removed slot: with length 3 and position 1, slot 0 is copied,
                // then slot 2 moves to slot 1.
                System.arraycopy(valueDispatchObserverArr, 0, valueDispatchObserverArr2, 0, position);
                System.arraycopy(valueDispatchObserverArr, position + 1, valueDispatchObserverArr2, position, (length - position) - 1);
            }
            // Same retry as in subscribeActual: a lost race restarts the search on the newer
            // array.
            do {
                if (atomicReference.compareAndSet(valueDispatchObserverArr, valueDispatchObserverArr2)) {
                    return;
                }
            } while (atomicReference.get() == valueDispatchObserverArr);
        }
    }

    @Override
    public final void onError(Throwable th) {
        NullCheck.requireNonNull("onError called with null. Null values are generally not allowed in 2.x operators and sources.", th);
        AtomicReference atomicReference = this.terminalEvent;
        // If another terminal event already won, this error cannot be delivered here and goes to
        // SchedulerHooks.onErrorUndeliverable.
        while (!atomicReference.compareAndSet(null, th)) {
            if (atomicReference.get() != null) {
                SchedulerHooks.onErrorUndeliverable(th);
                return;
            }
        }
        // The error is stored and emitted wrapped in a NotificationLiteError, not as the raw
        // Throwable.
        NotificationLiteError notificationLiteError = new NotificationLiteError();
        notificationLiteError.throwable = th;
        AtomicReference atomicReference2 = this.subscribers;
        ValueDispatchObserver[] valueDispatchObserverArr = (ValueDispatchObserver[]) atomicReference2.getAndSet(TERMINATED);
        if (valueDispatchObserverArr != TERMINATED) {
            Lock lock = this.writeLock;
            lock.lock();
            this.index++;
            this.value.lazySet(notificationLiteError);
            lock.unlock();
        }
        for (ValueDispatchObserver valueDispatchObserver : valueDispatchObserverArr) {
            valueDispatchObserver.emitIfChanged(this.index, notificationLiteError);
        }
    }
}
