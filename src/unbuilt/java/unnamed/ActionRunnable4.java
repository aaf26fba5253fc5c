/*
 * Runnable that runs one of two actions on target: the primary action when mode is zero, and the
 * secondary action for any other mode. target must be assigned before run is called.
 */
package unnamed;

public final class ActionRunnable4 implements Runnable {
   public Toolbar2 target;
   public final byte mode;

   public ActionRunnable4(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      Toolbar2 toolbar = this.target;
      if (this.mode != 0) {
         toolbar.performSecondaryAction();
      } else {
         toolbar.performPrimaryAction();
      }

   }
}
