/*
 * Passes the stored code and enabled flag to the target's handleStateCode when run.
 */
package unnamed;

public final class DeferredCallRunnable4 implements Runnable {
   public StateCodeHandler target;
   public byte code;
   public boolean enabled;

   @Override
   public final void run() {
      this.target.handleStateCode(this.code, this.enabled);
   }
}
