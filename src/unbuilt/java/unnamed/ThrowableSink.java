/*
 * Static helpers that collect errors in an AtomicReference without locks, seal it with a terminal
 * marker, and convert throwables for rethrowing. After terminate stores TERMINATED, addThrowable
 * refuses further errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper$Termination;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ThrowableSink {
    public static final Throwable TERMINATED = new ExceptionHelper$Termination();

    /**
     * Returns false once terminated. Otherwise it merges exc into any held error, so adding A and
     * then B stores CompositeException(A, B).
     */
    public static boolean addThrowable(AtomicReference<Throwable> error, Throwable exc) {
        while (true) {
            Throwable current = error.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable composite;
            if (current == null) {
                composite = exc;
            } else {
                composite = new CompositeException(current, exc);
            }
            // Retry the swap as long as no other thread replaced the current value.
            do {
                // When another thread has changed the value, the outer loop rereads it and
                // rebuilds the composite.
                if (error.compareAndSet(current, composite)) {
                    return true;
                }
            } while (error.get() == current);
        }
    }

    /**
     * Returns the error held just before termination, or null if there was none. Later calls
     * return TERMINATED itself.
     */
    public static Throwable terminate(AtomicReference<Throwable> error) {
        Throwable current = error.get();
        // With getAndSet, if several callers race here, only one of them receives the accumulated
        // error.
        if (current != TERMINATED) {
            return error.getAndSet(TERMINATED);
        }
        return current;
    }

    public static RuntimeException toRuntimeException(Throwable exc) {
        // Errors are thrown at once, and checked throwables are wrapped so the caller can throw
        // the result.
        if (exc instanceof Error) {
            throw ((Error) exc);
        } else if (exc instanceof RuntimeException) {
            return (RuntimeException) exc;
        } else {
            return new RuntimeException(exc);
        }
    }
}
