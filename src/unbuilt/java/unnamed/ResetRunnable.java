/*
 * Runnable that clears the updater's scheduled flag before asking its client to update.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
   public DeferredUpdater updater;

   @Override
   public final void run() {
      DeferredUpdater updater = this.updater;
      updater.scheduled = false;
      updater.client.update();
   }
}
