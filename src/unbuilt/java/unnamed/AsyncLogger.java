/*
 * Defers a log call. The level, exception, message and args go into a PhlogRunnable, which
 * CallbackFactory wraps and the given executor runs.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class AsyncLogger {
  public static void logAsync(Level level, Executor executor, Exception exception, String message, Object... args) {
    PhlogRunnable phlogRunnable = new PhlogRunnable();
    phlogRunnable.level = level;
    phlogRunnable.exception = exception;
    phlogRunnable.message = message;
    phlogRunnable.args = args;
    executor.execute(CallbackFactory.wrap(phlogRunnable));
  }

}
