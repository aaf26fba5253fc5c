/*
 * Reports the Exception delivered as the result through ErrorLogger, then completes the held
 * AsyncCompletion; mode 0 passes true as the report's flag, any other mode false.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ExceptionCallback implements Callback {
  public AsyncCompletion completion;
  public final byte mode;

  public ExceptionCallback(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onResult(Object result) {
    AsyncCompletion c = completion;
    byte m = mode;
    Exception ex = (Exception) result;

    if (m != 0) {
      ErrorLogger.report(ex, false);
      c.complete();
    } else {
      ErrorLogger.report(ex, true);
      c.complete();
    }
  }
}
