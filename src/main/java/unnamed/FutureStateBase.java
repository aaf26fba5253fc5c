/*
 * Each completion (set, setException or cancel) swaps valueField under the object's monitor and
 * then calls setAwaiting, which wakes blocked getters and drains the listeners. compareAndSet is a
 * synchronized check-and-swap from null, so only the first completion takes effect and later ones
 * return false. blockingGet and timedGet wait on the same monitor, then report turns the final
 * state into a value, an ExecutionException or a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The state of a future that is completed once: valueField is null while pending, a
 * ValueFutureSetter2 while it waits on the future handed to setFuture, and then the value (NULL for
 * null), a Failure or a CancelledResult. Listeners are kept as a TaskNode list and run once, when
 * the future completes.
 */
public abstract class FutureStateBase {
    /**
     * Stands for a null value so that a null valueField can keep meaning pending; report and
     * toString turn it back into null.
     */
    private static final Object NULL = new Object();

    /**
     * Volatile so isDone and the other unlocked reads see completions that other threads made
     * under the lock.
     */
    public volatile Object valueField;
    /**
     * Newest first; guarded by this object's lock and taken by setAwaiting.
     */
    private TaskNode listeners;

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public boolean isDone() {
        Object value = valueField;
        return value != null && !(value instanceof ValueFutureSetter2);
    }

    public boolean set(Object value) {
        // Succeeds only from pending. After completion, after a cancel, or while a setFuture is
        // pending, it returns false and changes nothing.
        if (compareAndSet(this, null, value == null ? NULL : value)) {
            setAwaiting(this, false);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (compareAndSet(this, null, new Failure(throwable))) {
            setAwaiting(this, false);
            return true;
        }
        return false;
    }

    /**
     * Completes this future as the given one completes. Cancelling this future while it waits
     * cancels the given one too; a future already cancelled cancels the given one at once.
     */
    public boolean setFuture(ListenableFuture future) {
        ValueFutureSetter2 setter;
        synchronized (this) {
            Object value = valueField;
            if (value == null) {
                // A source that is already done is copied at once through unwrap, and no listener
                // is added.
                if (future.isDone()) {
                    return set(this, unwrap(future));
                }
                setter = new ValueFutureSetter2(this, future);
                // From here set and setException fail, since valueField is no longer null.
                valueField = setter;
            } else {
                // An earlier cancel is passed on to the source with the same interrupt flag; any
                // other completed state leaves the source alone.
                if (value instanceof CancelledResult) {
                    future.cancel(((CancelledResult) value).wasInterrupted);
                }
                return false;
            }
        }
        // Added after the lock is released, so the setter is not started while this method holds
        // the monitor.
        future.addListener(setter, DirectExecutor.INSTANCE);
        return true;
    }

    /**
     * Completes from pending only, with a state unwrap has already wrapped (NULL, a Failure or a
     * CancelledResult).
     */
    private static boolean set(FutureStateBase future, Object value) {
        if (compareAndSet(future, null, value)) {
            setAwaiting(future, false);
            return true;
        }
        return false;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        Object value;
        synchronized (this) {
            value = valueField;
            // A done future cannot be cancelled, but a pending setFuture can.
            if (value != null && !(value instanceof ValueFutureSetter2)) {
                return false;
            }
            valueField = new CancelledResult(mayInterruptIfRunning,
                    new CancellationException("Future.cancel() was called."));
        }
        // afterDone and the listeners run before the cancel is passed on to the setFuture source.
        setAwaiting(this, mayInterruptIfRunning);
        if (value instanceof ValueFutureSetter2) {
            ((ValueFutureSetter2) value).result.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    public final boolean wasInterrupted() {
        Object value = valueField;
        return value instanceof CancelledResult && ((CancelledResult) value).wasInterrupted;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                TaskNode node = new TaskNode(listener, executor);
                node.next = listeners;
                listeners = node;
                return;
            }
        }
        // A listener added after completion is not queued; it is handed to its executor at once.
        executor.execute(listener);
    }

    /** Called once, after the future completes and before its listeners run. */
    public void afterDone() {
    }

    public String pendingToString() {
        Object value = valueField;
        if (value instanceof ValueFutureSetter2) {
            return "setFuture=[" + ((ValueFutureSetter2) value).result + "]";
        }
        return null;
    }

    @Override
    public String toString() {
        Object value = valueField;
        String status;
        if (value instanceof CancelledResult) {
            status = "CANCELLED";
        } else if (value instanceof Failure) {
            status = "FAILURE, cause=[" + ((Failure) value).exception + "]";
        } else if (isDone()) {
            status = "SUCCESS, result=[" + (value == NULL ? null : value) + "]";
        } else {
            String pending = pendingToString();
            status = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
        }
        return super.toString() + "[status=" + status + "]";
    }

    public final Object blockingGet() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // Loops because wait can return without a completion; setAwaiting's notifyAll is what
            // wakes it.
            while (!isDone()) {
                wait();
            }
        }
        return report(valueField);
    }

    public final Object timedGet(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so repeated waits share one timeout; for example, 2 seconds
        // sets it 2,000,000,000 ns from now.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long remaining = deadline - System.nanoTime();
                // A zero or negative timeout throws before any wait if the future is not yet done.
                if (remaining <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return report(valueField);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value instanceof CancelledResult) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((CancelledResult) value).cause);
            throw exception;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    /**
     * The check and the write sit under the future's monitor, so of two racing completions only
     * one sees the expected value.
     */
    public static boolean compareAndSet(FutureStateBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.valueField != expect) {
                return false;
            }
            future.valueField = update;
            return true;
        }
    }

    /** The state a done future hands on to the future it was set into. */
    public static Object unwrap(ListenableFuture future) {
        // Checked first, so a cancelled source is not read for a value.
        if (future.isCancelled()) {
            return new CancelledResult(false, new CancellationException("Future was cancelled."));
        }
        try {
            // Reached only for a source that is not cancelled; a null value is wrapped as NULL so
            // it is not mistaken for pending.
            Object value = FutureUtils.getUninterruptibly(future);
            return value == null ? NULL : value;
        } catch (CancellationException e) {
            return new CancelledResult(false, e);
        } catch (Throwable e) {
            // An ExecutionException is unwrapped, so the stored failure is the source's own cause.
            return new Failure(e instanceof ExecutionException ? e.getCause() : e);
        }
    }

    /**
     * Wakes the threads waiting in get, then runs afterDone and the listeners in the order they
     * were added. Interruption is read by afterDone through wasInterrupted.
     */
    public static void setAwaiting(FutureStateBase future, boolean mayInterruptIfRunning) {
        TaskNode head;
        synchronized (future) {
            // Wakes blocked getters while holding the lock they wait on.
            future.notifyAll();
            head = future.listeners;
            future.listeners = null;
        }
        future.afterDone();
        TaskNode reversed = null;
        // The list is newest first, so it is reversed before running: if A then B were added, the
        // list holds B, A and runs A, B.
        while (head != null) {
            TaskNode next = head.next;
            head.next = reversed;
            reversed = head;
            head = next;
        }
        for (TaskNode node = reversed; node != null; node = node.next) {
            node.executor.execute(node.runnable);
        }
    }
}
