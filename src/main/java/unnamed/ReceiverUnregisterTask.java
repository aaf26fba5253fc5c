/*
 * Unregisters an UnlockReceiver from its Context once the linked future is cancelled, doing so at
 * most once per shared flag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiverUnregisterTask implements Runnable {
   public EmptyHolder4 future;
   public AtomicBoolean unregistered;
   public Context context;
   public UnlockReceiver receiver;

   @Override
   public final void run() {
      // Only the first caller that flips the shared flag unregisters; if the receiver is already
      // gone, the error is logged instead of thrown.
      if (this.future.isCancelled() && this.unregistered.compareAndSet(false, true)) {
         try {
            this.context.unregisterReceiver(this.receiver);
         } catch (IllegalArgumentException e) {
            Log.w("DirectBootUtils", "Failed to unregister receiver", e);
         }
      }
   }
}
