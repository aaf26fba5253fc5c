/*
 * On run, logs the stored message and arguments at the stored level with the exception attached,
 * through the yxk.a logger, with the call site recorded as Phlogger.logInternal.
 */
package unnamed;

import java.util.logging.Level;

public final class PhlogRunnable implements Runnable {
    public Level level;
    public Exception exception;
    public String message;
    public Object[] args;

    @Override
    public final void run() {
        Level level = this.level;
        Exception exception = this.exception;
        String message = this.message;
        Object[] args = this.args;
        ((x0c) ((x0c) yxk.a.a(level).j(exception))
                .l("com/google/android/libraries/phenotype/client/Phlogger", 44, "logInternal",
                "java/com/google/android/libraries/phenotype/client/Phlogger.java")).h(message, args);
    }
}
