/*
 * Keeps one static LoggingIdleHandler registration on the current thread's queue in line with
 * N.Z(3). The handler is installed when that returns true and none exists, and removed when it
 * returns false and one exists. Removal uses the current thread's queue, so the task must run on
 * the thread that added it.
 */
package unnamed;

import J.N;

import android.os.Looper;

public final class UpdateIdleHandlerTask implements Runnable {
  @Override
  public final void run() {
    boolean shouldLog = N.Z(3);
    if (LoggingIdleHandler.instance == null) {
      if (shouldLog) {
        LoggingIdleHandler.instance = new LoggingIdleHandler();
        Looper.myQueue().addIdleHandler(LoggingIdleHandler.instance);
      }
    } else {
      if (!shouldLog) {
        Looper.myQueue().removeIdleHandler(LoggingIdleHandler.instance);
        LoggingIdleHandler.instance = null;
      }
    }
  }
}
