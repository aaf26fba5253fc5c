/*
 * A one-shot task whose outcome fields are all guarded by lock: the first trySet records a result,
 * an exception or a cancel, and any later one returns false. Listeners are wrapped so that, when
 * run, they hand their work to an executor; ListenerQueue holds them until trySet flushes it, or
 * runs them at once on the caller's thread if the task is already done. continueWith chains a new
 * task that completes from the continuation's value or exception.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A task completed once, with a result, an exception or by cancelling. isComplete tells a task
 * that completed with a result. Listeners added before completion run once it completes, those
 * added after run at once, each on its executor.
 */
public final class SuccessTask extends DeferredTask2 {
    /** Listeners added without an executor run on the main thread. */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Taken by every read and write of the outcome and by the queue, so a reader never sees
     * complete set without the outcome that goes with it.
     */
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    /** The listeners waiting for the task; flush runs those queued so far. */
    public static final class ListenerQueue {
        private final ArrayList<Runnable> pending = new ArrayList<>();

        /**
         * Deciding under the lock means a listener is either queued before trySet flushes or run
         * here, never neither; it runs after the lock is released.
         */
        public final void add(SuccessTask task, Runnable listener) {
            synchronized (task.lock) {
                if (!task.complete) {
                    this.pending.add(listener);
                    return;
                }
            }
            listener.run();
        }

        /**
         * Copying, then clearing under the lock means each queued listener runs once, and
         * listeners run without the lock held.
         */
        public final void flush(SuccessTask task) {
            ArrayList<Runnable> listeners;
            synchronized (task.lock) {
                listeners = new ArrayList<>(this.pending);
                this.pending.clear();
            }
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    public final void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        if (!trySet(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object result) {
        return trySet(result, null, false);
    }

    public final boolean trySetCanceled() {
        return trySet(null, null, true);
    }

    private boolean trySet(Object result, Exception e, boolean cancel) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = e;
            this.canceled = cancel;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                throw new IllegalStateException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            // False for cancel and failure even though complete is true then; only a result makes
            // it true.
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public final void addListener(CompletionListener listener) {
        addOnFailureListener(MAIN_THREAD, listener);
    }

    @Override
    public final SuccessTask addOnCanceledListener(Executor executor, ProtoResultHandler listener) {
        this.listenerQueue.add(this, () -> executor.execute(() -> {
            if (isComplete()) {
                listener.onResult(getResult());
            }
        }));
        return this;
    }

    @Override
    public final SuccessTask addOnFailureListener(CompletionListener listener) {
        return addOnFailureListener(MAIN_THREAD, listener);
    }

    @Override
    public final SuccessTask addOnFailureListener(Executor executor, CompletionListener listener) {
        // onComplete runs for every outcome: result, exception or cancel.
        this.listenerQueue.add(this, () -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public final SuccessTask addOnSuccessListener(ExceptionCallback2 listener) {
        return addOnSuccessListener(MAIN_THREAD, listener);
    }

    @Override
    public final SuccessTask addOnSuccessListener(Executor executor, ExceptionCallback2 listener) {
        // onFailure gets the exception only when the task failed; results and cancels call
        // nothing.
        this.listenerQueue.add(this, () -> executor.execute(() -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        }));
        return this;
    }

    @Override
    public final SuccessTask continueWith(TaskContinuation continuation, ContinuationExecutor executor) {
        // The continuation runs for every outcome of this task, cancel included; next gets its
        // return value, or the exception it throws.
        SuccessTask next = new SuccessTask();
        this.listenerQueue.add(this, () -> executor.execute(() -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySet(null, e, false);
            }
        }));
        return next;
    }
}
