/*
 * Wraps a task so it can run on an executor while a parent container tracks it, and lets dispose
 * cancel it at any point. Every slot change goes through compare-and-set, so setFuture, dispose
 * and run can race from different threads. Whichever writes slot 1 first decides whether the
 * future is stored, cancelled or left as finished. Slot 0 moves to DISPOSED or FINISHED through a
 * single successful swap, so only one of run and dispose calls the parent's remove.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent, slot 1 the future, slot 2 the running thread.
public final class FutureTaskDisposable extends AtomicReferenceArray implements Runnable, Callable, DisposableResource {
    /**
     * Sentinel markers stored in the slots in place of real values; they are compared by identity.
     */
    public static final Object DISPOSED = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object FINISHED = new Object();
    public final Runnable task;

    public FutureTaskDisposable(Runnable task, DisposableParent parent) {
        super(3);
        this.task = task;
        this.lazySet(0, parent);
    }

    /**
     * If slot 1 already holds a sentinel, the future is not stored. FINISHED leaves the future
     * alone, CANCELLED cancels it without interrupting, and INTERRUPTED cancels it with
     * interruption. Otherwise the loop retries until the future replaces the current value.
     */
    public final void setFuture(Future future) {
        Object current;
        do {
            current = this.get(1);
            if (current == FINISHED) {
                return;
            }
            if (current == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (current == INTERRUPTED) {
                future.cancel(true);
                return;
            }
        } while (!this.compareAndSet(1, current, future));
    }

    @Override
    public final Object call() {
        this.run();
        return null;
    }

    @Override
    public final void dispose() {
        while (true) {
            Object future = this.get(1);
            if ((future == FINISHED) || (future == CANCELLED) || (future == INTERRUPTED)) {
                break;
            }
            // A dispose called from the thread running the task records CANCELLED and cancels
            // without interrupting that same thread. A dispose from any other thread records
            // INTERRUPTED.
            boolean async = this.get(2) != Thread.currentThread();
            Object state = async ? INTERRUPTED : CANCELLED;
            if (!this.compareAndSet(1, future, state)) {
                continue;
            }
            // Slot 1 is still null when dispose comes before setFuture. The sentinel written there
            // makes the later setFuture cancel the future instead of storing it.
            if (future != null) {
                ((Future) future).cancel(async);
            }
            break;
        }
        Object parent;
        do {
            parent = this.get(0);
            // A null parent, or one already marked finished or disposed, leaves nothing to remove.
            if ((parent == FINISHED) || (parent == DISPOSED) || (parent == null)) {
                return;
            }
        } while (!this.compareAndSet(0, parent, DISPOSED));
        ((DisposableParent) parent).remove(this);
    }

    @Override
    public final boolean isDisposed() {
        Object parent = this.get(0);
        return parent == DISPOSED || parent == FINISHED;
    }

    @Override
    public final void run() {
        // Recording the running thread lets dispose tell whether it is being called from inside
        // the task.
        this.lazySet(2, Thread.currentThread());
        try {
            try {
                this.task.run();
            } catch (Throwable error) {
                // Errors from the task are reported through SchedulerHooks.onErrorUndeliverable
                // rather than thrown to the executor, so call still returns null.
                SchedulerHooks.onErrorUndeliverable(error);
            }
        } finally {
            this.lazySet(2, null);
            Object parent = this.get(0);
            // Only a successful swap of slot 0 to FINISHED removes this from the parent. If a
            // concurrent dispose already wrote DISPOSED, the check or the swap fails and the
            // parent is left to dispose.
            if ((parent != DISPOSED) && this.compareAndSet(0, parent, FINISHED) && (parent != null)) {
                ((DisposableParent) parent).remove(this);
            }
            Object future;
            // Slot 1 becomes FINISHED unless a cancel state is already there. A cancel state is
            // kept, so a late setFuture still cancels its future.
            do {
                future = this.get(1);
            } while ((future != CANCELLED) && (future != INTERRUPTED) && !this.compareAndSet(1, future, FINISHED));
        }
    }
}
