/*
 * Submits async work to the executor through Futures2 and wraps the returned future in a
 * ListenableFutureHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class FutureAdapters {
   public static ListenableFutureHolder submitAsync(ResultCallable callable, Executor executor) {
      return ListenableFutureHolder.from(Futures2.submitAsync(callable, executor));
   }
}
