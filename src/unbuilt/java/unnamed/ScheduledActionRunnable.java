/*
 * Calls perform on the deferred target when run; target must be set beforehand.
 */
package unnamed;

public final class ScheduledActionRunnable implements Runnable {
   public DeferredAction target;
   public final byte action;

   public ScheduledActionRunnable(byte action_) {
      this.action = action_;
   }

   @Override
   public final void run() {
      DeferredAction target = this.target;
      byte action = this.action;
      target.perform();
   }
}
