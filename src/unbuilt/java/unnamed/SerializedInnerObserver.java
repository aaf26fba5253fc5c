/*
 * Relays one inner source's value or error into the parent cqi, which also serves as a work
 * counter through get, compareAndSet and getAndIncrement. A value goes straight to the parent's U
 * when this thread can move the counter from 0 to 1; otherwise it is queued in the parent's shared
 * u9q for whichever thread drains. W counts unfinished inner sources. The last one to finish with
 * nothing queued ends the downstream with the gathered error, or with b() if there is none.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Inner observer that hands its single result or error to the {@link cqi} parent. */
public final class SerializedInnerObserver extends AtomicReference implements fnp, ac8 {
    public final cqi parent;

    public SerializedInnerObserver(cqi parent) {
        this.parent = parent;
    }

    @Override
    public final void c(ac8 d) {
        hc8.e(this, d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void a(Object value) {
        cqi c = this.parent;
        v16 remove = c.V;
        remove.c(this);
        // Fast path: emit directly while no other emission is in progress.
        if (c.get() == 0 && c.compareAndSet(0, 1)) {
            c.U.a(value);
            boolean done = c.W.decrementAndGet() == 0;
            u9q queue = (u9q) c.Z.get();
            if (done && (queue == null || queue.isEmpty())) {
                oc1 errors = c.X;
                errors.getClass();
                Throwable error = fp9.b(errors);
                ori downstream = c.U;
                if (error != null) {
                    downstream.onError(error);
                    return;
                }
                downstream.b();
                return;
            }
            // A nonzero result means other threads queued work meanwhile, so this thread goes on
            // to drain it in c.e().
            if (c.decrementAndGet() == 0) {
                return;
            }
        } else {
            // Slow path: queue the value for the drain loop.
            AtomicReference queueRef = c.Z;
            u9q ax;
            findQueue:
            while (true) {
                // The queue is created lazily. If another thread's compareAndSet wins, the outer
                // loop rereads and uses that thread's queue.
                ax = (u9q) queueRef.get();
                if (ax != null) {
                    break;
                }
                ax = new u9q(ava.a);
                do {
                    if (queueRef.compareAndSet(null, ax)) {
                        break findQueue;
                    }
                } while (queueRef.get() == null);
            }
            u9q rJ0 = ax;
            // Offers are synchronized on the queue because several inner observers can queue at
            // once.
            synchronized (rJ0) {
                rJ0.offer(value);
            }
            c.W.decrementAndGet();
            // A nonzero previous count means a drain is already running and will pick this value
            // up.
            if (c.getAndIncrement() != 0) {
                return;
            }
        }
        c.e();
    }

    @Override
    public final void onError(Throwable error) {
        cqi parent = this.parent;
        v16 disposables = parent.V;
        disposables.c(this);
        oc1 errors = parent.X;
        errors.getClass();
        // fp9.a reports whether the error was added to X. If it was, a0 and the V set are disposed
        // before W drops and d() runs; otherwise the error goes to udn.c.
        if (fp9.a(errors, error)) {
            parent.a0.dispose();
            disposables.dispose();
            parent.W.decrementAndGet();
            parent.d();
        } else {
            udn.c(error);
        }
    }

    @Override
    public final void dispose() {
        hc8.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return hc8.b((ac8) get());
    }
}
