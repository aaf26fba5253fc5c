/*
 * On task completion, removes the key from the shared cache map under that map's lock, then
 * cancels the pending timeout without interrupting it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledCancelListener implements CompletionListener {
   public String key;
   public TaskCache cache;
   public ScheduledFuture timeoutFuture;

   @Override
   public final void onComplete(DeferredTask2 task) {
      TaskCache taskCache = this.cache;
      String entryKey = this.key;
      ScheduledFuture future = this.timeoutFuture;
      synchronized (taskCache.entries) {
         taskCache.entries.remove(entryKey);
      }

      future.cancel(false);
   }
}
