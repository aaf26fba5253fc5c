/*
 * Runnable that calls refresh on the owner's target as it stands when the runnable runs.
 */
package unnamed;

public final class RefreshRunnable4 implements Runnable {
   public RefreshController owner;

   @Override
   public final void run() {
      this.owner.target.refresh();
   }
}
