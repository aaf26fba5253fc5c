/*
 * Static helpers for creating schedulers and for reporting errors that have nowhere to go. Both
 * scheduler helpers run a supplier, convert any thrown error through ThrowableSink and reject a
 * null result. onErrorUndeliverable wraps unexpected errors in UndeliverableException, prints the
 * stack trace and hands the error to the current thread's uncaught exception handler.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

public abstract class SchedulerHooks {
    /**
     * These fields are volatile, so a hook written on one thread is visible to readers on other
     * threads.
     */
    public static volatile ExecutorTaskFunction ioScheduler;
    public static volatile ExecutorTaskFunction computationScheduler;
    public static volatile ExecutorTaskFunction singleScheduler;
    public static volatile ExecutorTaskFunction newThreadScheduler;

    public static ResourceSource2 initScheduler(EventChannel2 function, Callable onSchedulerCallable) {
        Object apply;
        try {
            apply = function.apply(onSchedulerCallable);
        } catch (Throwable th) {
            throw ThrowableSink.toRuntimeException(th);
        }
        // The null check sits outside the try, so a null result fails directly and is not routed
        // through ThrowableSink.
        NullCheck.requireNonNull("Scheduler Callable result can't be null", apply);
        return (ResourceSource2) apply;
    }

    public static ResourceSource2 callRequireNonNull(Callable callable) {
        try {
            Object call = callable.call();
            // Here the null check is inside the try, so its failure also passes through
            // ThrowableSink.
            NullCheck.requireNonNull("Scheduler Callable result can't be null", call);
            return (ResourceSource2) call;
        } catch (Throwable th) {
            throw ThrowableSink.toRuntimeException(th);
        }
    }

    public static void onErrorUndeliverable(Throwable th) {
        // A null error is replaced with a NullPointerException so that something can still be
        // reported.
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // OnErrorNotImplemented, MissingBackpressure, IllegalState, NullPointer,
            // IllegalArgument and Composite exceptions pass through unchanged. Anything else, for
            // example an IOException, is wrapped in UndeliverableException with the original as
            // its cause.
            if (!(th instanceof OnErrorNotImplementedException) && !(th instanceof MissingBackpressureException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeException)) {
                th = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + th, th);
            }
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread's group, so a live thread
        // always yields a handler.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }
}
