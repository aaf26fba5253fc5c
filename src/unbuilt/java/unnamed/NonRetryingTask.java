/*
 * Chained task that never retries: shouldRetry returns false for every error.
 */
package unnamed;

public final class NonRetryingTask extends ChainedTask {
   public NonRetryingTask(Continuation continuation, CoroutineScope2 scope) {
      super(continuation, scope);
   }

   @Override
   public final boolean shouldRetry(Throwable error) {
      return false;
   }
}
