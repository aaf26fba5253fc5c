/*
 * Answers a dismiss by closing the controller's screen.
 */
package unnamed;

public final class DismissDelegate implements DismissListener6 {
   public ScreenController controller;

   @Override
   public final void dismiss() {
      this.controller.closeScreen();
   }
}
