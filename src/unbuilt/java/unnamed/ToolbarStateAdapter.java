/*
 * Adapter that reports the state of the owner's controller. getMaxAttempts returns 1 while the
 * controller is not showing and 0 while it is. getVisibilityFlow exposes the controller's
 * visibility supplier, and owner must be set first.
 */
package unnamed;

public final class ToolbarStateAdapter implements ViewLifecycleListener {

   public Task4 owner;

   public ToolbarStateAdapter() {
   }

   @Override
   public final int getMaxAttempts() {
      byte result;
      if (!this.owner.controller.isShowing()) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final CallbackSupplier getVisibilityFlow() {
      return this.owner.controller.visibilitySupplier;
   }
}
