/*
 * Runs a mode switch on its owner, which must be set before run. A non-zero mode finishes the
 * switch. Zero deactivates the primary target, resets state, disables the secondary target and
 * hides the toolbar, in that order.
 */
package unnamed;

public final class ModeSwitchRunnable3 implements Runnable {
   public final byte mode;
   public ModeSwitchHost owner;

   public ModeSwitchRunnable3(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      ModeSwitchHost host = this.owner;

      byte mode = this.mode;
      if (mode != 0) {
         host.finishSwitch();
      } else {
         host.primaryController.setActive(host.primaryTarget, false);
         host.resetState();
         host.secondaryController.setEnabled(host.secondaryTarget, false);
         host.toolbarController.setVisible(false);
      }
   }
}
