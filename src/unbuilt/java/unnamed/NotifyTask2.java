/*
 * Runnable that tells the manager's listener that this manager has finished.
 */
package unnamed;

public final class NotifyTask2 implements Runnable {
   public ImageRequestManager manager;

   @Override
   public final void run() {
      ImageRequestManager manager = this.manager;
      manager.listener.onFinished(manager);
   }
}
