/*
 * Running it nulls both fields, releasing the held callable and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Clears the held references. */
public final class ReferenceClearer implements Runnable {
  public ResultCallable holder;
  public Executor executor;

  @Override
  public final void run() {
    holder = null;
    executor = null;
  }
}
