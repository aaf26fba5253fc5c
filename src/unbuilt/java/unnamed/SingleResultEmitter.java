package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Delivers a success value or an error to the downstream observer at most once. */
public final class SingleResultEmitter extends AtomicReference implements DisposableResource {

    public Observer2 downstream;

    /**
     * Signals the error if not disposed already.
     *
     * @param e the error to signal; a null error is replaced by a {@link NullPointerException}
     */
    public final void signalError(Throwable e) {
        Throwable error = e == null
                ? new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                : e;
        // get() skips the swap when the emitter is already disposed. Only the caller whose
        // getAndSet returns a value other than DISPOSED delivers, so only one signal wins.
        Object a = get();
        DisposableState d = DisposableState.DISPOSED;
        if (a != d) {
            a = getAndSet(d);
            if (a != d) {
                try {
                    // The resource held before the swap is disposed in finally, even if onError
                    // throws.
                    downstream.onError(error);
                } finally {
                    if (a != null) {
                        ((DisposableResource) a).dispose();
                    }
                }
                return;
            }
        }
        // Reached when the emitter was already disposed or another signal won. The original e goes
        // to SchedulerHooks instead of being dropped.
        SchedulerHooks.onErrorUndeliverable(e);
    }

    /**
     * Signals the success item if not disposed already.
     *
     * @param value the value to signal; a null value is signalled as an error
     */
    public final void signalSuccess(Object value) {
        Object a = get();
        DisposableState d = DisposableState.DISPOSED;
        if (a != d) {
            a = getAndSet(d);
            if (a != d) {
                try {
                    Observer2 a2 = downstream;
                    // A null value reaches downstream as an error. A success that loses the race
                    // is dropped without notice.
                    if (value == null) {
                        a2.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        a2.onSuccess(value);
                    }
                } finally {
                    if (a != null) {
                        ((DisposableResource) a).dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableState.isDisposed((DisposableResource) get());
    }

    @Override
    public final String toString() {
        String s = SingleResultEmitter.class.getSimpleName();
        String s2 = super.toString();
        StringBuilder sb = new StringBuilder(s);
        sb.append("{");
        String s3 = s2;
        sb.append(s3);
        sb.append("}");
        return sb.toString();
    }
}
