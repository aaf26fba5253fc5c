/*
 * Wraps a Runnable and forwards run() to it only when the delegate field is non-null at the moment
 * of the call; otherwise run() does nothing.
 */
package unnamed;

public final class NullSafeRunnable implements Runnable {

   public Runnable delegate;

   public NullSafeRunnable(Runnable runnable) {
      this.delegate = runnable;
   }

   @Override
   public final void run() {
      Runnable runnable = this.delegate;
      if(runnable != null) {
         runnable.run();
      }

   }
}
