/*
 * Plain holder that groups one Handler with two Runnables in public mutable fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerRunnables {
  public Runnable secondRunnable;
  public Runnable firstRunnable;
  public Handler handler;
}
