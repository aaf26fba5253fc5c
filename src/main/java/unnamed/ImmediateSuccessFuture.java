/*
 * Represents a future that is already complete with a fixed value. get returns that value at once,
 * whatever the timeout, and cancellation is always refused. Listeners run immediately on the
 * executor they are given, and any exception raised during that call is logged rather than thrown.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImmediateSuccessFuture implements ListenableFuture {
  /**
   * Shared completed future whose value is null, for callers that need an empty successful result.
   */
  public static final ImmediateSuccessFuture NULL_FUTURE = new ImmediateSuccessFuture((Object)null);
  public final Object value;
  public static final FailureLogger LOGGER = new FailureLogger();

  public ImmediateSuccessFuture(Object value) {
    this.value = value;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public final Object get() {
    return this.value;
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) {
    return this.value;
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isDone() {
    return true;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    // The listener is handed to the executor at once because the result already exists. An
    // exception from the executor, or from a listener that a direct executor runs inline, is
    // caught here, so addListener never throws it.
    try {
      executor.execute(listener);
    } catch (Exception e) {
      LOGGER.getClass();
      Log.e("ImmediateSuccessFuture", "RuntimeException while executing runnable "
          + String.valueOf(listener) + " with executor " + String.valueOf(executor), e);
    }
  }

  @Override
  public final java.lang.String toString() {
    // Appends the status and value to the default identity string; a value of 42 gives
    // ...[status=SUCCESS, result=[42]].
    return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
  }
}
