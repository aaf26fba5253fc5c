/*
 * Delivers an uncaught coroutine exception to each FailureCallback in ProviderRegistry.providers
 * and then to the current thread's uncaught exception handler. When a callback throws, the error
 * goes to that handler at once and the loop moves on to the next callback. The final report
 * happens however many callbacks succeed.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public abstract class CoroutineExceptionReporter
{
    public static final void handleUncaught(final CoroutineScope2 context, final Throwable t) {
        for (final FailureCallback failureCallback : (List<FailureCallback>)ProviderRegistry.providers) {
            try {
                failureCallback.onFailure(context, t);
            }
            catch (final Throwable handlerError) {
                Throwable reported;
                // If the callback rethrew the original exception, that exception is reported as
                // is. Otherwise the callback's error is wrapped and the original is added to it as
                // suppressed.
                if (t == handlerError) {
                    reported = t;
                }
                else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ThrowableUtil.addSuppressed(reported, t);
                }
                final Thread currentThread = Thread.currentThread();
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                try {
                    uncaughtExceptionHandler.uncaughtException(currentThread, reported);
                }
                catch (final Throwable ignored) {
                    // failures of the thread's handler are ignored
                }
            }
        }
        try {
            // Attaches the coroutine context to t as a suppressed diagnostic before the final
            // report; any failure here is ignored so the report still happens.
            final DiagnosticCoroutineContextException diagnostic = new DiagnosticCoroutineContextException();
            diagnostic.U = context;
            ThrowableUtil.addSuppressed(t, diagnostic);
        }
        catch (final Throwable ignored) {
            // the diagnostic is optional
        }
        final Thread currentThread = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(currentThread, t);
        }
        catch (final Throwable ignored) {
            // failures of the thread's handler are ignored
        }
    }
}
