/*
 * Clears the scroll event held by the owner's swipe controller, and does nothing when no
 * controller is attached.
 */
package unnamed;

public final class ClearHolderRunnable implements Runnable {
   public SwipeHost owner;

   @Override
   public final void run() {
      TabSwipeController controller = this.owner.swipeController;
      if (controller != null) {
         controller.scrollEvent.set(null);
      }

   }
}
