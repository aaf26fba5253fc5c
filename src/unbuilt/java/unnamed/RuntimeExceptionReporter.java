package unnamed;

import J.N;

/** Hands a {@link RuntimeException} over to native code. */
public final class RuntimeExceptionReporter implements Runnable {
    public RuntimeException exception;

    @Override
    public final void run() {
        // exception must be assigned before run; it is passed along with false.
        N.VOZ(0, exception, false);
    }
}
