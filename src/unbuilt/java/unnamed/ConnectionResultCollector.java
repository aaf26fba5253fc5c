/*
 * Gathers per-key connection results into one task outcome. Each recordResult call stores the
 * result and its message and counts pendingCount down. The call that reaches zero completes the
 * callback, either with the messages map or with an AvailabilityException that carries the errors
 * map.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

public final class ConnectionResultCollector {
   public TaskCompletionBridge callback;
   public boolean hasFailure;
   public ArrayMapBase messages;
   public int pendingCount;
   public ArrayMapBase results;
   public ArrayMapBase errors;

   public final void recordResult(ResultKey key, ConnectionResult result, String message) {
      TaskCompletionBridge callback = this.callback;
      ArrayMapBase map = this.errors;
      map.put(key, result);
      map = this.messages;
      map.put(key, message);
      // pendingCount must start at the number of expected calls. With 2 pending, a success then a
      // failure leaves 0 with hasFailure set, so the exception path runs.
      --this.pendingCount;
      if (!result.isSuccess()) {
         this.hasFailure = true;
      }

      // Completes the task once every pending result has arrived
      if (this.pendingCount == 0) {
         if (this.hasFailure) {
            AvailabilityException exception = new AvailabilityException();
            exception.U = this.errors;
            callback.trySetException(exception);
         } else {
            callback.trySetResult(this.messages);
         }

         // Only the results map is cleared; errors and messages are left as they are.
         this.results.clear();
      }

   }
}
