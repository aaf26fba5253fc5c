/*
 * Forwards values to a source through NotificationUtils.dispatch until disposed. The first
 * emission is coordinated under a lock, and dispose removes this object from the subscriber
 * registry.
 */
package unnamed;

public final class ValueDispatchObserver implements DisposableResource {
    public RequestCallback2 source;
    public SubscriberRegistry observer;
    public boolean pending;
    public boolean emitting;
    public ValueQueue queuedValues;
    public boolean subscribed;
    /**
     * Volatile, so a dispose on another thread is seen by the unlocked checks in emitIfChanged and
     * dispatch.
     */
    public volatile boolean disposed;
    public long lastValue;

    public final void emitIfChanged(long index, Object value) {
        if (!this.disposed) {
            // Once past the first emission, values go straight through.
            if (!this.subscribed) {
                synchronized (this) {
                    // The flags are checked again under the lock because another thread may have
                    // changed them after the unlocked check.
                    if (this.disposed) {
                        return;
                    }
                    // A first emission whose index equals lastValue is dropped; with lastValue at
                    // its default of 0, index 0 is skipped.
                    if (this.lastValue == index) {
                        return;
                    }
                    // While an emission is in progress the value is queued instead of dispatched,
                    // and the queue is created on first use.
                    if (this.emitting) {
                        ValueQueue queue = this.queuedValues;
                        if (queue == null) {
                            queue = new ValueQueue();
                            this.queuedValues = queue;
                        }
                        queue.add(value);
                        return;
                    }
                    // pending is set inside the lock, and subscribed after leaving it, so later
                    // calls skip the lock entirely.
                    this.pending = true;
                }
                this.subscribed = true;
            }
            this.dispatch(value);
        }
    }

    public final boolean dispatch(Object value) {
        // Once disposed, this returns true without dispatching anything.
        return this.disposed || NotificationUtils.dispatch(value, this.source);
    }

    @Override
    public final void dispose() {
        // Once the flag is set, further dispose calls do nothing, so calls from one thread remove
        // the subscriber once.
        if (!this.disposed) {
            this.disposed = true;
            this.observer.removeSubscriber(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
